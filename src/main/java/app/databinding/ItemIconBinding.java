/*
 * Declares a binding with one icon ImageView and an item field of type SettingItem.ColorSetting,
 * which a subclass sets through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.SettingItem;

public abstract class ItemIconBinding extends ViewDataBinding {

    /**
     * Fixed at 0 by the static initializer below.
     */
    public static final int DEFAULT_ID;
    public SettingItem.ColorSetting item;
    public final ImageView iconImage;

    static {
        DEFAULT_ID = 0;
    }

    public ItemIconBinding(@Nullable Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
    }

    public abstract void setItem(@Nullable SettingItem.ColorSetting item);
}
