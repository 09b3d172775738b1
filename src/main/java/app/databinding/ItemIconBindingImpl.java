/*
 * Tints a row's icon from a SettingItem.ColorSetting. setItem stores the item and marks bit 0x1,
 * and executeBindings reads item.color and hands it to BindingAdapters.setTint whenever that bit
 * or the full-rebind bit 0x2 is set. The layout has no untagged views, so mapBindings gets two
 * slots and no id map.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.model.SettingItem;
import com.ixtavik.posture.R;

public class ItemIconBindingImpl extends ItemIconBinding {

    public long dirtyFlags = -1L;

    public ItemIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ImageView) bindings[1]);
        ((LinearLayout)bindings[0]).setTag(null);
        // Slot 0 is the root LinearLayout and slot 1 the icon; the binding tags used to locate
        // them are cleared once mapping is done.
        this.iconImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // A full rebind is queued at once, so the tint is applied on the first pass even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable SettingItem.ColorSetting item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ixtavik.posture.BR.item);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingItem.ColorSetting item = this.item;
        int colorFromItem = 0;

        // Example: setItem(null) sets 0x1, the pass finds no item and tints with 0; the value 0 is
        // also used on the first full pass, before any item is set.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.color
                    colorFromItem = item.color;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setTint(this.iconImage, colorFromItem);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.item is accepted; a value that is not a ColorSetting makes the cast throw.
        if (com.ixtavik.posture.BR.item == variableId) {
            setItem((app.model.SettingItem.ColorSetting) variable);
        } else {
            return false;
        }
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
