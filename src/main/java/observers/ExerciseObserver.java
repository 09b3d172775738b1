package observers;

import androidx.lifecycle.Observer;

import com.ixtavik.posture.model.Reminder;

import reminders.DaysAdapter;

/** Rebuilds the new-reminder rows from each new value of the reminder. */
public final class ExerciseObserver implements Observer<Reminder> {
    public final DaysAdapter adapter;

    public ExerciseObserver(DaysAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Reminder reminder) {
        adapter.setReminder(reminder);
    }
}
