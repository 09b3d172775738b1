/*
 * Holds the edit text of a setting row and declares setModel, through which a subclass receives
 * the row's SettingItem.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.SettingItem;

public abstract class ItemEditTextBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;
    @NonNull
    public final EditText editText;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Views must come in this order; container, icon and label are accepted, but only editText is
     * kept.
     */
    public ItemEditTextBinding(Object bindingComponent, View root, int localFieldCount
        , View container, ImageView icon, EditText editText, TextView label
        ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
    }

    public abstract void setModel(@Nullable SettingItem model);
}
