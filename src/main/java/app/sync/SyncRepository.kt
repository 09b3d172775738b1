package app.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.dao.ReminderDao
import app.dao.UserPrivateDataDao
import app.remote.RemoteDataSource
import app.data.ProfileRepository
import com.google.android.gms.tasks.Tasks
import com.ixtavik.posture.data.datasource.local.DataStore
import com.ixtavik.posture.model.Reminder
import com.ixtavik.posture.model.UserPrivateData
import com.ixtavik.posture.model.UserPublicProfile
import com.ixtavik.posture.workers.SyncAccountWorker
import com.ixtavik.posture.workers.UploadReminderWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The signed-in user's account kept the same here and in the remote store: the user data, the public
 * profile and the reminders.
 */
class SyncRepository(
    private val reminderDao: ReminderDao,
    private val userDao: UserPrivateDataDao,
    private val profileRepository: ProfileRepository,
    private val remote: RemoteDataSource,
    private val dataStore: DataStore,
    private val context: Context
) {

    val isSignedIn: Boolean
        get() = remote.auth.currentUser != null

    private fun signedInUid(): String =
        remote.auth.currentUser?.uid ?: throw IllegalStateException("No user is signed in")

    /** The user data kept here (a blank one when there is none). */
    suspend fun storedProfile(): UserPrivateData = userDao.getUserPrivateData() ?: UserPrivateData()

    /**
     * Merges the user data here with the remote one (the remote copy, or the sign-in [profile] for a new
     * account; a newer username and experience kept here for this user win, experience gained while signed
     * out is added) and stores it in both places with the public profile; the remote reminders that are not
     * here are added here. Gives the merged data.
     */
    suspend fun syncAccount(profile: UserPrivateData): UserPrivateData = withContext(Dispatchers.IO) {
        val uid = signedInUid()
        val local = userDao.getUserPrivateData()
        val stored = Tasks.await(profileRepository.userDocument().get())
        val base = if (stored.exists()) stored.toObject(UserPrivateData::class.java)!! else profile
        val mine = local?.takeIf { it.uid == uid }
        val signedOut = local?.takeIf { it.uid.isEmpty() }
        val merged = base.copy(
            roomId = 1,
            uid = uid,
            username = mine?.username?.takeIf { it.isNotBlank() } ?: base.username,
            experience = maxOf(base.experience, mine?.experience ?: 0) + (signedOut?.experience ?: 0),
            currentReminderId = (mine ?: signedOut)?.currentReminderId?.takeIf { it.isNotBlank() }
                ?: base.currentReminderId
        )
        val batch = remote.batch()
        batch.set(profileRepository.userDocument(), merged)
        batch.set(profileRepository.publicProfileDocument(),
            UserPublicProfile(merged.username, merged.country, merged.experience, uid))
        Tasks.await(batch.commit())
        userDao.insertUserPrivateData(merged)

        val here = reminderDao.getAllReminderIds().toSet()
        val reminders = Tasks.await(profileRepository.userDocument().collection("reminders").get())
        reminderDao.insertReminders(reminders.toObjects(Reminder::class.java).filter { it.reminderId !in here })
        merged
    }

    /**
     * Uploads the reminders kept here for the signed-in user, those made while signed out becoming the
     * user's. Gives how many were uploaded.
     */
    suspend fun uploadReminders(): Int = withContext(Dispatchers.IO) {
        val uid = signedInUid()
        val reminders = reminderDao.getAllReminderIds().mapNotNull { reminderDao.getReminderById(it) }
            .filter { it.uid.isEmpty() || it.uid == uid }
        val batch = remote.batch()
        for (reminder in reminders) {
            if (reminder.uid.isEmpty()) {
                reminder.uid = uid
                reminderDao.insertReminder(reminder)
            }
            batch.set(remote.reminderDocument(reminder.reminderId), reminder)
        }
        Tasks.await(batch.commit())
        reminders.size
    }

    /** Runs the account sync, then the reminder upload, in the background once the network is there. */
    fun scheduleSync() {
        val online = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        WorkManager.getInstance(context)
            .beginUniqueWork(SYNC_WORK, ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(SyncAccountWorker::class.java).setConstraints(online).build())
            .then(OneTimeWorkRequest.Builder(UploadReminderWorker::class.java).setConstraints(online).build())
            .enqueue()
    }

    companion object {
        const val SYNC_WORK = "sync_account"
    }
}
