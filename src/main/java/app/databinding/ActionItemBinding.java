/*
 * Holds the views of one setting row that shows a title and a value, and declares setUiState,
 * which a subclass implements to store the row state in uiState and schedule a rebind of the two
 * texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.SettingItem;

public abstract class ActionItemBinding extends ViewDataBinding {

    public static final int INITIAL_VALUE;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ConstraintLayout container;
    @Nullable
    public SettingItem.ActionItem uiState;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Views must come in this parameter order; imageView2 is accepted but not kept, so the row's
     * image has no field here.
     */
    public ActionItemBinding(Object bindingComponent, View root, int localFieldCount
        , View divider, ImageView imageView2, TextView titleText, TextView valueText
        , ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.valueText = valueText;
        this.container = container;
    }

    public abstract void setUiState(@Nullable SettingItem.ActionItem uiState);
}
