/*
 * Declares a reminder row binding. A subclass fills the views from mReminder, reads the toggle
 * state from mViewModel and navigates through mFragment on clicks. Each of these variables is set
 * through its abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixtavik.posture.model.Reminder;
import com.ixtavik.posture.ui.home.HomeFragment;
import com.ixtavik.posture.ui.home.HomeViewModel;

public abstract class ReminderItemBinding extends ViewDataBinding {

    /**
     * Source of the row's name, times, days, color and interval summary; it is also passed along
     * when the row is edited.
     */
    public Reminder mReminder;
    /**
     * Click navigation goes through this fragment; while it is null, clicks do nothing.
     */
    public HomeFragment mFragment;
    /**
     * Supplies the scheduled flag that picks the toggle button's color and text.
     */
    public HomeViewModel mViewModel;
    @Nullable
    public final TextView daysLabel;
    @Nullable
    public final ImageView editIcon;
    @Nullable
    public final TextView endTimeText;
    @Nullable
    public final MaterialButton toggleButton;
    @Nullable
    public final MaterialButton changeButton;
    /**
     * nameText and colorIndicator are the only view fields not marked nullable.
     */
    public final TextView nameText;
    @Nullable
    public final TextView startTimeText;
    @Nullable
    public final TextView summaryText;
    public final View colorIndicator;

    /**
     * daysTitle, endTitle, startTitle and textView40 are accepted but not kept.
     */
    public ReminderItemBinding(@Nullable Object _bindingComponent, View _root, int _localFieldCount, TextView daysLabel, TextView daysTitle, ImageView editIcon, TextView endTimeText, TextView endTitle, MaterialButton toggleButton, MaterialButton changeButton, TextView startTimeText, TextView startTitle, TextView nameText, TextView textView40, TextView summaryText, View colorIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.daysLabel = daysLabel;
        this.editIcon = editIcon;
        this.endTimeText = endTimeText;
        this.toggleButton = toggleButton;
        this.changeButton = changeButton;
        this.nameText = nameText;
        this.startTimeText = startTimeText;
        this.summaryText = summaryText;
        this.colorIndicator = colorIndicator;
    }

    public abstract void setReminder(@Nullable Reminder reminder);

    public abstract void setFragment(@Nullable HomeFragment fragment);

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
