/*
 * Shows one WelcomeItem as an icon and a title. bindItem stores the item, sets dirty bit 1 and
 * schedules a rebind, and invalidateAll sets bit 2. When either bit is set, executeBindings clears
 * the flags under the lock, reads both resource ids from the item and applies them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.model2.WelcomeItem;

import com.ixtavik.posture.R;

/**
 * Binds a WelcomeItem to an icon and a title: its titleRes is the title's string resource, and its
 * imageRes the icon's drawable resource.
 */
public class IconTextItemBinding extends SimpleItemBinding {
  public long mDirtyFlags;

  public IconTextItemBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 the root, 1 the icon, 2 the title; no ids are mapped.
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
    WelcomeItem welcomeItem = this.item;
    // Mask 3 covers bit 1 (item) and bit 2 (full refresh); with neither set, the views keep their
    // current content.
    long itemDirty = dirtyFlags & 3;
    // Both ids stay 0 when the item is null or unchanged; they are applied only when itemDirty is
    // nonzero.
    int titleRes = (itemDirty == 0 || welcomeItem == null) ? 0 : welcomeItem.titleRes;
    if (itemDirty != 0 && welcomeItem != null) {
      iconRes = welcomeItem.imageRes;
    }
    if (itemDirty != 0) {
      this.iconView.setImageResource(iconRes);
      this.titleView.setText(titleRes);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with bit 2 alone, which mask 3 still matches.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void bindItem(WelcomeItem welcomeItem) {
    this.item = welcomeItem;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(com.ixtavik.posture.BR.welcomeItem);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (com.ixtavik.posture.BR.welcomeItem == variableId) {
      bindItem((app.model2.WelcomeItem) variable);
    } else {
      return false;
    }
    return true;
  }
}
