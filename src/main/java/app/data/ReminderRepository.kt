package app.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.navigation.l_2
import app.alarm.PostureAlarmManager
import app.dao.ReminderDao
import app.remote.RemoteDataSource
import com.ixtavik.posture.data.datasource.local.DataStore
import com.ixtavik.posture.model.Reminder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The reminders: stored locally, uploaded to the remote store, scheduled and notified.
 */
class ReminderRepository(
    private val remote: RemoteDataSource,
    val reminderDao: ReminderDao,
    private val notifications: l_2,
    private val alarmManager: PostureAlarmManager,
    private val dataStore: DataStore,
    private val context: Context
) {

    // The current reminder (the one the user row names) and its alarms, for home and the alarm receiver.

    fun getCurrentReminderLive(): LiveData<Reminder> = reminderDao.getCurrentReminderLive()

    suspend fun getCurrentReminder(): Reminder? = reminderDao.getCurrentReminder()

    /** Sets the reminder's next alarm; false when it has none. */
    suspend fun scheduleAlarms(reminder: Reminder): Boolean = withContext(Dispatchers.IO) { alarmManager.schedule(reminder) }

    suspend fun cancelAlarms() = withContext(Dispatchers.IO) { alarmManager.cancel() }
}
