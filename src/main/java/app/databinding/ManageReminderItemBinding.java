/*
 * Base type for a reminder row in a management list. It holds final references to the days, start
 * and end time, summary, color, edit icon and select button views. It also holds the reminder last
 * given to setReminder, which a subclass reads when it rebinds; that field starts null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ManageReminderItemBinding extends ViewDataBinding {

    public static final int NONE = 0;
    @androidx.annotation.NonNull
    public final android.view.View colorView;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton selectButton;
    public com.ixtavik.posture.model.Reminder mReminder;
    @androidx.annotation.NonNull
    public final android.widget.ImageView editIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView daysText;
    @androidx.annotation.NonNull
    public final android.widget.TextView endTimeView;
    @androidx.annotation.NonNull
    public final android.widget.TextView startTimeView;
    @androidx.annotation.NonNull
    public final android.widget.TextView summaryView;

    /**
     * The views arrive in the order daysText, daysTitle, divider, editIcon, endTimeView, endTitle,
     * summaryView, intervalTitle, colorView, selectButton, startTimeView, startTitle. A subclass
     * must cast its slots in this same order.
     */
    public ManageReminderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView daysText, android.widget.TextView daysTitle, android.view.View divider, android.widget.ImageView editIcon, android.widget.TextView endTimeView
        , android.widget.TextView endTitle, android.widget.TextView summaryView, android.widget.TextView intervalTitle, android.view.View colorView, com.google.android.material.button.MaterialButton selectButton
        , android.widget.TextView startTimeView, android.widget.TextView startTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.daysText = daysText;
        this.editIcon = editIcon;
        this.endTimeView = endTimeView;
        this.summaryView = summaryView;
        this.colorView = colorView;
        this.selectButton = selectButton;
        this.startTimeView = startTimeView;
    }

    public abstract void setReminder(@Nullable com.ixtavik.posture.model.Reminder reminder);
}
