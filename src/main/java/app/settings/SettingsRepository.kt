package app.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.alarm.PostureAlarmManager
import app.dao.UserPrivateDataDao
import app.model.SyncStatus
import app.data.ProfileRepository
import com.ixtavik.posture.model.UserPrivateData
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The user's settings: username, current reminder.
 */
class SettingsRepository(
    @JvmField val userDao: UserPrivateDataDao,
    private val profileRepository: ProfileRepository,
    private val alarmManager: PostureAlarmManager
) {

    // Reminders screens (manage)

    /** The current reminder's id as it changes (null while there is no user row). */
    val currentReminderId: LiveData<String?>
        get() = Transformations.map(userDao.getUserPrivateDataLive()) { it?.currentReminderId }

    /** Makes the reminder with this id the current one, which the home card shows. */
    suspend fun updateCurrentReminderId(reminderId: String) {
        ensureUserRow()
        userDao.updateCurrentReminderId(reminderId)
    }

    /** Writes the signed-out user's row when there is none (a fresh install): the reminder list joins it. */
    suspend fun ensureUserRow() {
        if (userDao.getUserPrivateData() == null) userDao.insertUserPrivateData(UserPrivateData())
    }

    // Settings screens (username)

    /**
     * Stores the new username in the signed-in user's remote documents (user data and public profile),
     * then here: Syncing. Synced when it already is the username.
     */
    suspend fun updateUsername(username: String): SyncStatus {
        if (userDao.getUserPrivateData()?.username == username) return SyncStatus.Synced.INSTANCE
        if (profileRepository.auth.currentUser != null) {
            val change = mapOf<String, Any>("username" to username)
            withContext(Dispatchers.IO) {
                Tasks.await(profileRepository.userDocument().update(change))
                Tasks.await(profileRepository.publicProfileDocument().update(change))
            }
        }
        userDao.setUsername(username)
        return SyncStatus.Syncing.INSTANCE
    }
}
