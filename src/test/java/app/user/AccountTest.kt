package app.user

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import androidx.room.Room
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.alarm.PostureAlarmManager
import app.model.ProfileState
import app.remote.RemoteDataSource
import app.data.ProfileRepository
import app.sync.SyncRepository
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.ixtavik.posture.data.datasource.local.DataStore
import com.ixtavik.posture.data.datasource.local.room.db.AppDatabase
import com.ixtavik.posture.model.Reminder
import com.ixtavik.posture.model.UserPrivateData
import com.ixtavik.posture.model.UserPublicProfile
import com.ixtavik.posture.ui.login.LoginViewModel
import com.ixtavik.posture.ui.sync.SyncAccountViewModel
import com.ixtavik.posture.workers.SyncAccountWorker
import com.ixtavik.posture.workers.UploadReminderWorker
import e5.b4_2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors

/** J19 sign-in/out and J20 account sync against the Auth/Firestore stand-ins and Room. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val users = db.dayLogDao()
    private val reminders = db.userPrivateDataDao()
    private val dataStore = DataStore(context)
    private val auth = FirebaseAuth.getInstance().apply { signOut() }
    private val uid = UUID.randomUUID().toString()
    private val userRepository = UserRepository(context, RemoteDataSource(0), dataStore, users, b4_2(context, 2),
        PostureAlarmManager(context, dataStore))
    private val syncRepository = SyncRepository(reminders, users, ProfileRepository(1), RemoteDataSource(1), dataStore, context)

    @After
    fun close() = db.close()

    private fun idToken(name: String) = "h." + Base64.encodeToString("""{"sub":"$uid","name":"$name","email":"a@b.c"}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP) + ".s"

    private fun signInResult(name: String) = Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa(uid,
        idToken(name), "a@b.c", name, null, null, Uri.parse("https://p/a.png"), 0L, "x", emptySet()))

    private fun signIn() = auth.signInWithCredential(GoogleAuthProvider.getCredential(idToken("Ana"), null))

    @Test
    fun signInGivesProfileAndSignOutClearsUser() = runBlocking {
        val model = LoginViewModel(userRepository)
        model.onSignInResult(null) // the sign-in activity gave no account
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(ProfileState.Failed.INSTANCE, model.profile.value)

        model.onSignInResult(signInResult("  Ana   Lee "))
        shadowOf(Looper.getMainLooper()).idle()
        val profile = (model.profile.value as ProfileState.Loaded).profile
        assertEquals(listOf(uid, "Ana Lee", "a@b.c", 1), listOf(profile.uid, profile.username, profile.email, profile.roomId))
        assertTrue(userRepository.isSignedIn)

        users.insertUserPrivateData(profile)
        userRepository.signOut()
        assertNull(auth.currentUser)
        assertEquals("", users.getUserPrivateData()!!.uid)
    }

    @Test
    fun syncMergesAccountBothWays() = runBlocking {
        signIn()
        val remoteUser = FirebaseFirestore.getInstance().collection("users").document(uid)
        remoteUser.set(UserPrivateData(1, uid, "remote", "", "a@b.c", "", Timestamp(Date(5)), 5, ""))
        val remoteReminder = Reminder("r-$uid", uid, "remote", 30, 540, 600, listOf(0), 1, 0, "/", "none")
        remoteUser.collection("reminders").document(remoteReminder.reminderId).set(remoteReminder)
        users.insertUserPrivateData(UserPrivateData(experience = 3)) // signed-out progress (small: other tests rank public profiles)
        val local = Reminder("l-$uid", "", "local", 30, 540, 600, listOf(1), 2, 0, "/", "none")
        reminders.insertReminder(local)

        SyncAccountViewModel(syncRepository, userRepository).syncAccount(UserPrivateData(uid = uid, username = "Ana"))

        val merged = users.getUserPrivateData()!!
        assertEquals(listOf(uid, "remote", 8), listOf(merged.uid, merged.username, merged.experience))
        assertEquals(remoteReminder, reminders.getReminderById(remoteReminder.reminderId))
        val uploaded = remoteUser.collection("reminders").document(local.reminderId).get().result
        assertEquals(local.copy(uid = uid), uploaded.toObject(Reminder::class.java))
        assertEquals(uid, reminders.getReminderById(local.reminderId)!!.uid)
        val public = remoteUser.collection("public_profile").document("profile").get().result
        assertEquals(UserPublicProfile("remote", "", 8, uid), public.toObject(UserPublicProfile::class.java))
    }

    @Test
    fun workersFailSignedOutAndSucceedSignedIn() = runBlocking {
        val executor = WorkManagerTaskExecutor(Executors.newSingleThreadExecutor())
        fun params() = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor.backgroundExecutor, executor, WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        val sync = SyncAccountWorker(context, params(), syncRepository)
        val upload = UploadReminderWorker(context, params(), syncRepository)
        assertEquals(ListenableWorker.Result.failure(), sync.doWork())
        assertEquals(ListenableWorker.Result.failure(), upload.doWork())
        signIn()
        assertEquals(ListenableWorker.Result.success(), sync.doWork())
        assertEquals(ListenableWorker.Result.success(), upload.doWork())
        assertEquals(uid, users.getUserPrivateData()!!.uid)
    }
}
