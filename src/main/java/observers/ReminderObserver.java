package observers;

import androidx.lifecycle.Observer;

import com.ixtavik.posture.model.Reminder;

import reminders.ReminderSettingsAdapter;

/** Rebuilds the new-reminder rows from each new value of the reminder. */
public final class ReminderObserver implements Observer<Reminder> {
    public final ReminderSettingsAdapter adapter;

    public ReminderObserver(ReminderSettingsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Reminder reminder) {
        adapter.setReminder(reminder);
    }
}
