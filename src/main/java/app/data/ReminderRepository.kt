package app.data

import android.content.Context
import androidx.lifecycle.LiveData
import com.ixtavik.posture.ui.notification.NotificationHelper
import app.alarm.PostureAlarmManager
import app.dao.ReminderDao
import app.remote.RemoteDataSource
import com.google.android.gms.tasks.Tasks
import com.ixtavik.posture.data.datasource.local.DataStore
import com.ixtavik.posture.model.Reminder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * The reminders: stored locally, uploaded to the remote store, scheduled and notified.
 */
class ReminderRepository(
    private val remote: RemoteDataSource,
    val reminderDao: ReminderDao,
    private val notifications: NotificationHelper,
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

    // Reminders screens (manage, new/edit)

    /** The reminders of the user whose row UserPrivateData holds, as they change. */
    fun getAllRemindersLive(): LiveData<List<Reminder>> = reminderDao.getAllRemindersLive()

    /**
     * Stores the reminder (a new one, with a blank id, gets an id and the signed-in user's uid, blank while
     * signed out) and uploads it when signed in; gives its id.
     */
    suspend fun saveReminder(reminder: Reminder): String {
        if (reminder.reminderId.isBlank()) {
            reminder.reminderId = UUID.randomUUID().toString()
            reminder.uid = remote.auth.currentUser?.uid ?: ""
        }
        reminderDao.insertReminder(reminder)
        if (remote.auth.currentUser != null) {
            withContext(Dispatchers.IO) { Tasks.await(remote.reminderDocument(reminder.reminderId).set(reminder)) }
        }
        return reminder.reminderId
    }

    /** Deletes the reminder here and, when signed in, in the remote store. */
    suspend fun deleteReminder(reminder: Reminder) {
        reminderDao.deleteReminder(reminder)
        if (remote.auth.currentUser != null) {
            withContext(Dispatchers.IO) { Tasks.await(remote.reminderDocument(reminder.reminderId).delete()) }
        }
    }
}
