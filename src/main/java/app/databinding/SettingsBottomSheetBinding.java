/*
 * Wires the close icon of the settings sheet to dismiss that sheet. setBottomSheet stores the
 * sheet that the click handler reads, sets dirty bit 1 and schedules a rebind. invalidateAll sets
 * bit 2, which alone makes executeBindings attach the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ixtavik.posture.R;
import com.ixtavik.posture.ui.settings.SettingsBottomSheet;

import callback.BindingClickListener;

public class SettingsBottomSheetBinding extends SettingsBottomSheetBaseBinding implements BindingClickListener.ClickHandler {
  public static final SparseIntArray sViewsWithIds;
  public final ImageView closeButton;
  public final View.OnClickListener clickListener;
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 come from these ids; slot 0 is the root LinearLayout and 1 the close icon.
    sViewsWithIds.put(R.id.textView26, 2);
    sViewsWithIds.put(R.id.container, 3);
  }

  public SettingsBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SettingsBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // container comes from slot 3 and the unstored title text from slot 2.
    super(bindingComponent, root, 0, (FrameLayout) bindings[3], (TextView) bindings[2]);
    this.mDirtyFlags = -1;
    ((LinearLayout) bindings[0]).setTag(null);
    ImageView closeButton = (ImageView) bindings[1];
    this.closeButton = closeButton;
    closeButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Created before invalidateAll schedules the pass that attaches it.
    this.clickListener = new BindingClickListener(this, 1);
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
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // A pass started only by setBottomSheet skips this, since the handler reads mBottomSheet at
    // click time.
    if ((dirtyFlags & 2) != 0) {
      this.closeButton.setOnClickListener(this.clickListener);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces pending bits with bit 2, so the next pass reattaches the same listener.
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setBottomSheet(SettingsBottomSheet bottomSheet) {
    this.mBottomSheet = bottomSheet;
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    notifyPropertyChanged(com.ixtavik.posture.BR.bottomSheet);
    requestRebind();
  }

  @Override
  public final void handleClick(int sourceId, View view) {
    // The source id is ignored; with no sheet bound yet, the click does nothing.
    SettingsBottomSheet bottomSheet = this.mBottomSheet;
    boolean hasBottomSheet = true;
    if (bottomSheet == null) {
      hasBottomSheet = false;
    }
    if (hasBottomSheet) {
      bottomSheet.dismiss();
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (com.ixtavik.posture.BR.bottomSheet == variableId) {
      setBottomSheet((com.ixtavik.posture.ui.settings.SettingsBottomSheet) variable);
    } else {
      return false;
    }
    return true;
  }
}
