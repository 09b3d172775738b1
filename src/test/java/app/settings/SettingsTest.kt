package app.settings

import android.util.Base64
import androidx.appcompat.app.AppCompatDelegate
import androidx.room.Room
import app.alarm.PostureAlarmManager
import app.model.SyncStatus
import app.data.ProfileRepository
import app.remote.TicketDataSource
import app.settings.data.UpdateUsernameAction
import app.ticket.Ticket
import app.ticket.TicketRepository
import app.util.isValidUsername
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.ixtavik.posture.data.datasource.local.DataStore
import com.ixtavik.posture.data.datasource.local.room.db.AppDatabase
import com.ixtavik.posture.model.UserPrivateData
import com.ixtavik.posture.ui.settings.SelectThemeDialog
import com.ixtavik.posture.ui.ticket.TicketViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

/** J15 theme, J16 username, J18 support ticket. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun themeIsStoredForTheNextStartAndAppliedNow() {
        val store = DataStore(context)
        SelectThemeDialog().apply { dataStore = store }.selectTheme(1)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, DataStore(context).theme)
    }

    @Test
    fun usernameIsCheckedThenUpdatedHereAndRemotely() = runBlocking {
        assertFalse("  ab ".isValidUsername())
        assertTrue("  Ana   Lee ".isValidUsername())
        assertFalse("x".repeat(21).isValidUsername())

        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val users = db.dayLogDao()
        val uid = UUID.randomUUID().toString()
        val claims = Base64.encodeToString("""{"sub":"$uid"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("h.$claims.s", null))
        users.insertUserPrivateData(UserPrivateData(uid = uid, username = "old"))
        val repository = SettingsRepository(users, ProfileRepository(1), PostureAlarmManager(context, DataStore(context)))
        // No remote documents yet: the remote store refuses the update and nothing changes here
        assertSame(SyncStatus.Synced.INSTANCE, UpdateUsernameAction(repository, "Ana Lee").invoke(this))
        assertEquals("old", users.getUserPrivateData()!!.username)

        val user = FirebaseFirestore.getInstance().collection("users").document(uid)
        user.set(mapOf("username" to "old"))
        user.collection("public_profile").document("profile").set(mapOf("username" to "old"))
        assertSame(SyncStatus.Syncing.INSTANCE, UpdateUsernameAction(repository, "Ana Lee").invoke(this))
        assertEquals("Ana Lee", users.getUserPrivateData()!!.username)
        assertEquals("Ana Lee", user.collection("public_profile").document("profile").get().result.get("username"))
        assertSame(SyncStatus.Synced.INSTANCE, UpdateUsernameAction(repository, "Ana Lee").invoke(this))
        db.close()
    }

    @Test
    fun ticketWithoutMessageIsRefusedOtherwiseSent() {
        val model = TicketViewModel(TicketRepository(TicketDataSource()))
        model.ticket.type = "SUGGESTION"
        assertFalse(model.send("Ana", "  "))
        assertTrue(model.send(" Ana ", " Add a timer "))
        val end = System.currentTimeMillis() + 5000
        while (model.sent.value == null && System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        assertEquals(true, model.sent.value)
        val stored = FirebaseFirestore.getInstance().collection("tickets").get().result.toObjects(Ticket::class.java)
        assertTrue(Ticket("SUGGESTION", "Ana", "Add a timer") in stored)
    }
}
