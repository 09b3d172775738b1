/*
 * Swipe callback for the manage list that deletes the reminder bound to the swiped row through the
 * view model. The row is not removed here; the list changes only when the observed reminders do.
 */
package com.ixtavik.posture.ui.reminders.manage;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.posture.model.Reminder;

import app.model.SwipeDeleteCallback;

/** A manage row swiped away either way deletes the reminder it shows. */
public final class ReminderSwipeDeleteCallback extends SwipeDeleteCallback {
    public final ManageRemindersViewModel viewModel;

    public ReminderSwipeDeleteCallback(Context context, ManageRemindersViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The cast requires ManageRemindersAdapter holders, and the reminder comes from the
        // binding rather than from the adapter position.
        Reminder reminder = ((ManageRemindersAdapter.Holder) viewHolder).binding.mReminder;
        if (reminder != null) {
            viewModel.deleteReminder(reminder);
        }
    }
}
