package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.model2.IndexRange;

import com.ixtavik.posture.R;

/**
 * Binds an IndexRange to an icon and a title. start is used as the title's string resource, and
 * end as the icon's drawable resource.
 */
public class IconTextItemBinding extends SimpleItemBinding {
  public long mDirtyFlags;

  public IconTextItemBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the root, 1 the icon and 2 the title. No views are looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private IconTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    mDirtyFlags = -1;
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int iconRes = 0;
    IndexRange indexRange = this.item;
    // Bit 1 is set by bindItem and bit 2 by invalidateAll, and either one refreshes both views.
    // For example, flags of 2 after construction give 2 & 3 = 2.
    long itemDirty = dirtyFlags & 3;
    int start = (itemDirty == 0 || indexRange == null) ? 0 : indexRange.start;
    if (itemDirty != 0 && indexRange != null) {
      iconRes = indexRange.end;
    }
    if (itemDirty != 0) {
      this.iconView.setImageResource(iconRes);
      this.titleView.setText(start);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void bindItem(IndexRange indexRange) {
    this.item = indexRange;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(com.ixtavik.posture.BR.welcomeItem);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (com.ixtavik.posture.BR.welcomeItem == variableId) {
      bindItem((app.model2.IndexRange) variable);
    } else {
      return false;
    }
    return true;
  }
}
