package app.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.alarm.PostureAlarmManager
import app.dao.UserPrivateDataDao
import app.remote.RemoteQueries

/**
 * The user's settings: username, current reminder.
 */
class SettingsRepository(
    @JvmField val userDao: UserPrivateDataDao,
    private val remoteQueries: RemoteQueries,
    private val alarmManager: PostureAlarmManager
) {

    // Reminders screens (manage)

    /** The current reminder's id as it changes (null while there is no user row). */
    val currentReminderId: LiveData<String?>
        get() = Transformations.map(userDao.getUserPrivateDataLive()) { it?.currentReminderId }

    /** Makes the reminder with this id the current one, which the home card shows. */
    suspend fun updateCurrentReminderId(reminderId: String) {
        userDao.updateCurrentReminderId(reminderId)
    }
}
