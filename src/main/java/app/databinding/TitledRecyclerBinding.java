/*
 * Binds a titled list layout that has no variables: setVariable rejects every id, and
 * executeBindings only clears the dirty flags, leaving the views as inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.posture.R;

public class TitledRecyclerBinding extends TitledRecyclerBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root LinearLayout, 1 the title and 2 the list, matching the constructor
    // arguments.
    sViewsWithIds.put(R.id.layoutTitle, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  public TitledRecyclerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TitledRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
    this.mDirtyFlags = -1;
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag, so a pending rebind just clears it.
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, since this layout declares no variables.
    return false;
  }
}
