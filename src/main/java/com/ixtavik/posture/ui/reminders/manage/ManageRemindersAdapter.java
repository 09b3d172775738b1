/*
 * ListAdapter over reminders: DiffUtil matches rows by reminder id and compares content with
 * equals, so a submitted list redraws only the rows that changed. It also keeps the current
 * reminder's id, which the sheet pushes in. A change of that id redraws every row, because each
 * select button depends on the id rather than on the row's own item. Button taps go back to the
 * sheet with the row's bound reminder.
 */
package com.ixtavik.posture.ui.reminders.manage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.posture.R;
import com.ixtavik.posture.model.Reminder;

import java.util.Objects;

import app.databinding.ManageReminderItemBinding;

/**
 * The manage sheet's rows (manage_reminder_vh): each reminder with a button that makes it the current one
 * (reading "Selected" on the current one) and an edit icon.
 */
public final class ManageRemindersAdapter extends ListAdapter<Reminder, ManageRemindersAdapter.Holder> {
    public final ManageRemindersBottomSheet sheet;
    /**
     * Null until the sheet sets it; while null no row counts as current, since a non-null id never
     * equals null.
     */
    private String currentReminderId;

    public ManageRemindersAdapter(ManageRemindersBottomSheet sheet) {
        super(new DiffUtil.ItemCallback<Reminder>() {
            @Override
            public boolean areItemsTheSame(Reminder oldItem, Reminder newItem) {
                return oldItem.getReminderId().equals(newItem.getReminderId());
            }

            @Override
            public boolean areContentsTheSame(Reminder oldItem, Reminder newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.sheet = sheet;
    }

    public void setCurrentReminderId(String reminderId) {
        // Objects.equals copes with a null old or new id; an unchanged id skips the full redraw.
        if (!Objects.equals(currentReminderId, reminderId)) {
            currentReminderId = reminderId;
            // The id is not part of the list items, so a DiffUtil pass would see no change; every
            // row is rebound to recompute its button.
            notifyDataSetChanged();
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ManageReminderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.manage_reminder_vh, parent, false);
        Holder holder = new Holder(binding);
        // Set once per holder and reading binding.mReminder at tap time, so both listeners follow
        // whichever reminder the row was last bound to; the sheet ignores a null.
        binding.selectButton.setOnClickListener(v -> sheet.selectReminder(binding.mReminder));
        binding.editIcon.setOnClickListener(v -> sheet.editReminder(binding.mReminder));
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Reminder reminder = getItem(position);
        // A row whose id matches gets a disabled button with action_selected text, every other row
        // an enabled action_select button.
        boolean current = reminder.getReminderId().equals(currentReminderId);
        holder.binding.setReminder(reminder);
        holder.binding.selectButton.setEnabled(!current);
        holder.binding.selectButton.setText(current ? R.string.action_selected : R.string.action_select);
        holder.binding.executePendingBindings();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ManageReminderItemBinding binding;

        public Holder(ManageReminderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
