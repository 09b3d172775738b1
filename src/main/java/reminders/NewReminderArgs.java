package reminders;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.ixtavik.posture.model.Reminder;

/** The new-reminder sheet's argument: the reminder to edit, or null (no "reminder") for a new one. */
public final class NewReminderArgs implements NavArgs {
    public final Reminder reminder;

    public NewReminderArgs(Reminder reminder) {
        this.reminder = reminder;
    }

    public static NewReminderArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(NewReminderArgs.class.getClassLoader());
        return new NewReminderArgs(bundle.getParcelable("reminder"));
    }
}
