package app.data

import android.content.Context
import androidx.navigation.l_2
import app.alarm.PostureAlarmManager
import app.dao.ReminderDao
import app.remote.RemoteDataSource
import com.ixtavik.posture.data.datasource.local.DataStore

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
)
