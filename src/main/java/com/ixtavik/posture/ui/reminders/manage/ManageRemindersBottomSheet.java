package com.ixtavik.posture.ui.reminders.manage;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.ixtavik.posture.R;
import com.ixtavik.posture.model.Reminder;

import app.databinding.ManageRemindersBinding;
import sheet.BaseBottomSheet;

/**
 * The reminders sheet: the list of reminders, each one to make current or to edit, swiped away to delete;
 * the add button opens a new reminder (the binding wires it and the close button).
 */
public final class ManageRemindersBottomSheet extends BaseBottomSheet<ManageRemindersBinding> {
    public ManageRemindersViewModel viewModel;

    public ManageRemindersBottomSheet() {
        super(R.layout.bottom_sheet_manage_reminders, true);
    }

    @Override
    public void bindViews() {
        viewModel = new ViewModelProvider(this).get(ManageRemindersViewModel.class);
        binding.bindSheet(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        ManageRemindersAdapter adapter = new ManageRemindersAdapter(this);
        binding.remindersList.setAdapter(adapter);
        new ItemTouchHelper(new ReminderSwipeDeleteCallback(requireContext(), viewModel))
                .attachToRecyclerView(binding.remindersList);
        viewModel.getReminders().observe(getViewLifecycleOwner(), adapter::submitList);
        viewModel.getCurrentReminderId().observe(getViewLifecycleOwner(), adapter::setCurrentReminderId);
    }

    public void selectReminder(Reminder reminder) {
        if (reminder != null) {
            viewModel.selectReminder(reminder);
        }
    }

    /** Opens the new-reminder sheet on a copy of the reminder. */
    public void editReminder(Reminder reminder) {
        if (reminder != null) {
            Bundle args = new Bundle();
            args.putParcelable("reminder", reminder);
            NavHostFragment.findNavController(this).navigate(R.id.action_manageRemindersBottomSheet_to_newReminderBottomSheet, args);
        }
    }
}
