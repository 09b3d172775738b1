package com.ixtavik.posture.data.datasource.local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's small store of settings, kept in its own SharedPreferences file.
 */
public final class DataStore {

    public final SharedPreferences preferences;

    public DataStore(Context context) {
        this.preferences = context.getSharedPreferences("posture_data_store", Context.MODE_PRIVATE);
    }

    // Whether the alarms of the current reminder are running (PostureAlarmManager keeps it).
    public static final String KEY_REMINDER_SCHEDULED = "reminder_scheduled";

    public boolean isReminderScheduled() {
        return preferences.getBoolean(KEY_REMINDER_SCHEDULED, false);
    }

    public void setReminderScheduled(boolean scheduled) {
        preferences.edit().putBoolean(KEY_REMINDER_SCHEDULED, scheduled).commit();
    }
}
