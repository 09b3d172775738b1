/*
 * Checks UpdateUsernameAction in two cases where the stored username must stay "old". The test
 * signs in to FirebaseAuth with a Google credential whose token carries a random uid, writes a
 * local user row for that uid, and builds SettingsRepository from the user DAO, a
 * ProfileRepository and an alarm manager. It then runs the action once with a new name that the
 * remote store refuses and once with the unchanged name.
 */
package app.settings

import android.util.Base64
import androidx.room.Room
import app.alarm.PostureAlarmManager
import app.model.SyncStatus
import app.data.ProfileRepository
import app.settings.data.UpdateUsernameAction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.ixtavik.posture.data.datasource.local.DataStore
import com.ixtavik.posture.data.datasource.local.room.db.AppDatabase
import com.ixtavik.posture.model.UserPrivateData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

/** Username updates that change nothing (the job test, SettingsJobsTest, takes the update). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun updatesThatChangeNothing() = runBlocking {
        // The DAO calls run on the test's own thread, which Robolectric treats as the main thread,
        // so main-thread queries must be allowed.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val users = db.userPrivateDataDao()
        val uid = UUID.randomUUID().toString()
        // The claims are JSON with the uid as sub, in URL-safe Base64 without line breaks so they
        // fit one dot-separated token segment.
        val claims = Base64.encodeToString("""{"sub":"$uid"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        // The token's middle segment carries the claims built above.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("h.$claims.s", null))
        // The local row shares the signed-in uid, so the update targets this row.
        users.insertUserPrivateData(UserPrivateData(uid = uid, username = "old"))
        val repository = SettingsRepository(users, ProfileRepository(), PostureAlarmManager(context, DataStore(context)))
        // No remote documents: the remote store refuses the update and nothing changes here
        assertSame(SyncStatus.Synced.INSTANCE, UpdateUsernameAction(repository, "Ana Lee").invoke(this))
        assertEquals("old", users.getUserPrivateData()!!.username)
        // The same name: nothing to update
        assertSame(SyncStatus.Synced.INSTANCE, UpdateUsernameAction(repository, "old").invoke(this))
        // Signing out and closing the database keep this test's login and database from reaching
        // later tests.
        FirebaseAuth.getInstance().signOut()
        db.close()
    }
}
