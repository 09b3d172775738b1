package app.alarm

import android.app.AlarmManager
import android.content.Context
import com.ixtavik.posture.data.datasource.local.DataStore

/**
 * Schedules and cancels the exact alarms of the active reminder.
 */
class PostureAlarmManager(private val context: Context, private val dataStore: DataStore) {

    @JvmField
    val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
}
