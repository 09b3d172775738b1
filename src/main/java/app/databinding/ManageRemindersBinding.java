/*
 * Abstract binding for a sheet with an add button and a reminders list. A third view, a text view,
 * is taken but not kept, and the sheet itself arrives through bindSheet.
 */
package app.databinding;

import android.view.View;

import com.ixtavik.posture.ui.reminders.manage.ManageRemindersBottomSheet;

public abstract class ManageRemindersBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;
    public final androidx.recyclerview.widget.RecyclerView remindersList;
    // variables
    public ManageRemindersBottomSheet mSheet;


    public ManageRemindersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton addButton
        , androidx.recyclerview.widget.RecyclerView remindersList
        , android.widget.TextView textView32
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.remindersList = remindersList;
    }

    /**
     * Implementations keep the sheet in mSheet, where their click handlers read it.
     */
    public abstract void bindSheet(ManageRemindersBottomSheet Sheet);
}
