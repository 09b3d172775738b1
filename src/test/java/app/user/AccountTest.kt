/*
 * Checks SyncRepository's account sync between Room and Firestore and the two workers that call
 * it. Each instance signs out on construction and picks a random uid, so remote documents written
 * by other runs do not collide. The merge test seeds a remote user and reminder, keeps signed-out
 * local progress, runs syncAccount, then reads both sides. The worker test builds each worker with
 * hand-made WorkerParameters and expects failure while signed out.
 */
package app.user

import android.util.Base64
import androidx.room.Room
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.remote.RemoteDataSource
import app.data.ProfileRepository
import app.sync.SyncRepository
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.ixtavik.posture.data.datasource.local.DataStore
import com.ixtavik.posture.data.datasource.local.room.db.AppDatabase
import com.ixtavik.posture.model.Reminder
import com.ixtavik.posture.model.UserPrivateData
import com.ixtavik.posture.model.UserPublicProfile
import com.ixtavik.posture.workers.SyncAccountWorker
import com.ixtavik.posture.workers.UploadReminderWorker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors

/** Account sync's rules: the merge of an existing account both ways, the workers signed out (SettingsJobsTest runs the jobs). */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val users = db.userPrivateDataDao()
    private val reminders = db.reminderDao()
    /**
     * Every instance starts signed out, and workersFailSignedOut relies on this.
     */
    private val auth = FirebaseAuth.getInstance().apply { signOut() }
    private val uid = UUID.randomUUID().toString()
    private val syncRepository = SyncRepository(reminders, users, ProfileRepository(), RemoteDataSource(), DataStore(context), context)

    @After
    fun close() = db.close()

    @Test
    fun syncMergesAccountBothWays() = runBlocking {
        val claims = Base64.encodeToString("""{"sub":"$uid"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        auth.signInWithCredential(GoogleAuthProvider.getCredential("h.$claims.s", null))
        val remoteUser = FirebaseFirestore.getInstance().collection("users").document(uid)
        // The remote row holds username "remote" and experience 5.
        remoteUser.set(UserPrivateData(1, uid, "remote", "", "a@b.c", "", Timestamp(Date(5)), 5, ""))
        val remoteReminder = Reminder("r-$uid", uid, "remote", 30, 540, 600, listOf(0), 1, 0, "/", "none")
        remoteUser.collection("reminders").document(remoteReminder.reminderId).set(remoteReminder)
        // A local row with no uid and 3 experience earned while signed out.
        users.insertUserPrivateData(UserPrivateData(experience = 3)) // signed-out progress

        syncRepository.syncAccount(UserPrivateData(uid = uid, username = "Ana"))

        val merged = users.getUserPrivateData()!!
        // The uid comes from the sign-in and the username from the remote row, not the "Ana"
        // passed in. The experience adds up: 5 remote + 3 local = 8.
        assertEquals(listOf(uid, "remote", 8), listOf(merged.uid, merged.username, merged.experience))
        // The remote reminder is copied into Room unchanged.
        assertEquals(remoteReminder, reminders.getReminderById(remoteReminder.reminderId))
        // The public profile is written back with the merged name, the total of 8 and the uid.
        val public = remoteUser.collection("public_profile").document("profile").get().result
        assertEquals(UserPublicProfile("remote", "", 8, uid), public.toObject(UserPublicProfile::class.java))
    }

    @Test
    fun workersFailSignedOut() = runBlocking {
        val executor = WorkManagerTaskExecutor(Executors.newSingleThreadExecutor())
        // Each worker gets a new id and empty input, and the last two callbacks return futures
        // that are never set.
        fun params() = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor.backgroundExecutor, executor, WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        val sync = SyncAccountWorker(context, params(), syncRepository)
        val upload = UploadReminderWorker(context, params(), syncRepository)
        // No one is signed in, so both workers report failure.
        assertEquals(ListenableWorker.Result.failure(), sync.doWork())
        assertEquals(ListenableWorker.Result.failure(), upload.doWork())
    }
}
