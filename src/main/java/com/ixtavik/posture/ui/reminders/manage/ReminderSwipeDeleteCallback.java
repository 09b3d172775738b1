package com.ixtavik.posture.ui.reminders.manage;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.model.SwipeDeleteCallback;

/** A manage row swiped away either way deletes its reminder. */
public final class ReminderSwipeDeleteCallback extends SwipeDeleteCallback {
    public final ManageRemindersAdapter adapter;
    public final ManageRemindersViewModel viewModel;

    public ReminderSwipeDeleteCallback(Context context, ManageRemindersAdapter adapter, ManageRemindersViewModel viewModel) {
        super(context);
        this.adapter = adapter;
        this.viewModel = viewModel;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            viewModel.deleteReminder(adapter.getReminder(position));
        }
    }
}
