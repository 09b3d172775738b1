package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import androidx.core.app.AlarmManagerCompat
import androidx.lifecycle.LiveData
import com.ixtavik.posture.alarm.ReminderBroadcast
import com.ixtavik.posture.data.datasource.local.DataStore
import com.ixtavik.posture.model.Reminder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * Schedules and cancels the exact alarms of the active reminder. One alarm is set at a time: the
 * next one; ReminderBroadcast sets the one after when it fires. Whether the alarms run is kept in
 * DataStore.
 */
class PostureAlarmManager(private val context: Context, private val dataStore: DataStore) {

    @JvmField
    val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    val isScheduled: Boolean
        get() = dataStore.isReminderScheduled

    /** The scheduled state, following DataStore while observed. */
    val scheduled: LiveData<Boolean> = object : LiveData<Boolean>(), SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onActive() {
            value = dataStore.isReminderScheduled
            dataStore.preferences.registerOnSharedPreferenceChangeListener(this)
        }

        override fun onInactive() = dataStore.preferences.unregisterOnSharedPreferenceChangeListener(this)

        override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
            if (key == DataStore.KEY_REMINDER_SCHEDULED) value = dataStore.isReminderScheduled
        }
    }

    suspend fun saveScheduled(scheduled: Boolean) = withContext(Dispatchers.IO) { dataStore.setReminderScheduled(scheduled) }

    /**
     * Sets the reminder's next alarm after [now]; false when it has none or exact alarms are not
     * allowed.
     */
    fun schedule(reminder: Reminder, now: Long = System.currentTimeMillis()): Boolean {
        val next = nextAlarm(reminder, now) ?: return false
        return try {
            AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, next, alarmIntent())
            true
        } catch (e: SecurityException) {
            false
        }
    }

    fun cancel() = alarmManager.cancel(alarmIntent())

    private fun alarmIntent(): PendingIntent = PendingIntent.getBroadcast(
        context, 0, Intent(context, ReminderBroadcast::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
    )

    companion object {
        /**
         * The first alarm time after [now] (epoch millis): on the reminder's days (0 = Monday ... 6 =
         * Sunday), from its start time to its end time (minutes of the day, both included) every
         * timeInterval minutes. Null when there is none.
         */
        @JvmStatic
        fun nextAlarm(reminder: Reminder, now: Long): Long? {
            if (reminder.timeInterval <= 0) return null
            for (offset in 0..7) {
                val day = Calendar.getInstance()
                day.timeInMillis = now
                day.add(Calendar.DAY_OF_YEAR, offset)
                if ((day.get(Calendar.DAY_OF_WEEK) + 5) % 7 !in reminder.alarmDays) continue
                day.set(Calendar.SECOND, 0)
                day.set(Calendar.MILLISECOND, 0)
                for (minute in reminder.startTime..reminder.endTime step reminder.timeInterval) {
                    day.set(Calendar.HOUR_OF_DAY, minute / 60)
                    day.set(Calendar.MINUTE, minute % 60)
                    if (day.timeInMillis > now) return day.timeInMillis
                }
            }
            return null
        }
    }
}
