package app.databinding;

import android.view.View;

import com.ixtavik.posture.ui.reminders.new_edit.NewReminderBottomSheet;
import com.ixtavik.posture.ui.reminders.new_edit.NewReminderViewModel;

/**
 * Base for the new-reminder sheet. It keeps the image, days list and save button; layoutTitle
 * is accepted but not stored. The sheet and the view model are bound separately.
 */
public abstract class NewReminderBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView closeButton;
    public final androidx.recyclerview.widget.RecyclerView daysList;
    public final com.google.android.material.button.MaterialButton saveButton;
    // variables
    public NewReminderBottomSheet sheet;


    public NewReminderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeButton
        , android.widget.TextView layoutTitle
        , androidx.recyclerview.widget.RecyclerView daysList
        , com.google.android.material.button.MaterialButton saveButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.daysList = daysList;
        this.saveButton = saveButton;
    }

    public abstract void bindSheet(NewReminderBottomSheet Sheet);
    public abstract void bindViewModel(NewReminderViewModel ViewModel);
}
