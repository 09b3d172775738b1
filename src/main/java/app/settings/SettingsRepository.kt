package app.settings

import app.alarm.PostureAlarmManager
import app.dao.UserPrivateDataDao
import app.model.SyncStatus
import app.remote.RemoteQueries
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The user's settings: username, current reminder.
 */
class SettingsRepository(
    @JvmField val userDao: UserPrivateDataDao,
    private val remoteQueries: RemoteQueries,
    private val alarmManager: PostureAlarmManager
) {

    // Settings screens (username)

    /**
     * Stores the new username in the signed-in user's remote documents (user data and public profile),
     * then here: Syncing. Synced when it already is the username.
     */
    suspend fun updateUsername(username: String): SyncStatus {
        if (userDao.getUserPrivateData()?.username == username) return SyncStatus.Synced.INSTANCE
        if (remoteQueries.auth.currentUser != null) {
            val change = mapOf<String, Any>("username" to username)
            withContext(Dispatchers.IO) {
                Tasks.await(remoteQueries.userDocument().update(change))
                Tasks.await(remoteQueries.publicProfileDocument().update(change))
            }
        }
        userDao.setUsername(username)
        return SyncStatus.Syncing.INSTANCE
    }
}
