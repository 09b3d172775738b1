/*
 * Robolectric tests that start the main activity, open the settings sheet from the toolbar menu
 * and click its entries by their visible text. They cover theme choice and its restore on the next
 * start, username checks and the writes behind them, credit links, support tickets, Google sign-in
 * and sign-out, and account sync, including the WorkManager background sync. The FirebaseAuth
 * singleton is signed out whenever a test instance is built, so each test starts with no user and
 * signs in itself where needed. A random uid per instance keeps Firestore documents and reminder
 * ids apart between tests. Asynchronous results are awaited with TestApp.until rather than
 * asserted right after a click.
 */
package com.ixtavik.posture.ui.settings

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.databinding.BottomSheetTicketBinding
import app.databinding.SettingsBottomSheetBinding
import app.hilt.AppComponentImpl
import app.settings.dialog.SettingsDialog
import app.sync.SyncRepository
import app.ticket.Ticket
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.ixtavik.posture.R
import com.ixtavik.posture.TestApp
import com.ixtavik.posture.model.Reminder
import com.ixtavik.posture.model.UserPrivateData
import com.ixtavik.posture.ui.login.LoginFragment
import com.ixtavik.posture.ui.main.MainActivity
import com.ixtavik.posture.ui.sync.SynAccountFragment
import com.ixtavik.posture.ui.ticket.TicketBottomSheet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.util.UUID

/** The settings sheet and what its entries open, sign-in, account sync and the background workers. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /**
     * Used in Firestore paths, token claims, reminder ids and ticket names, so each test's data is
     * distinct.
     */
    private val uid = UUID.randomUUID().toString()
    /**
     * FirebaseAuth.getInstance returns one process-wide object, so a user signed in by one test
     * would otherwise still be current in the next.
     */
    private val auth = FirebaseAuth.getInstance().apply { signOut() }
    /**
     * A getter, so each use reads the component the app holds at that moment rather than one
     * captured when the test was built.
     */
    private val graph get() = TestApp.app.generatedComponent() as AppComponentImpl
    private val users get() = graph.appDatabase.userPrivateDataDao()

    /** The texts shown in the view's tree. */
    private fun shown(view: View): List<String> = when {
        // A hidden view yields nothing, and neither do its children, so only what a user could see
        // is compared. Depth-first order makes the list follow layout order.
        !view.isShown -> emptyList()
        // Buttons are TextViews, so their labels are included too.
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }


    private fun settings(activity: MainActivity): SettingsBottomSheet {
        // Acts as if the user picked the settings item in the toolbar menu.
        activity.onOptionsItemSelected(activity.binding.toolbar.menu.findItem(R.id.settings))
        return TestApp.shown(activity) as SettingsBottomSheet
    }

    /**
     * The entries live in the ListView of the SettingsDialog that the sheet hosts in its child
     * container.
     */
    private fun entries(sheet: SettingsBottomSheet) = (sheet.childFragmentManager.findFragmentById(R.id.container) as SettingsDialog).listView

    private fun open(sheet: SettingsBottomSheet, entry: String) {
        // Clicks the first laid-out row whose first visible text equals entry. first throws if no
        // visible row matches.
        val list = entries(sheet)
        (0 until list.childCount).map { list.getChildAt(it) }.first { shown(it).firstOrNull() == entry }.performClick()
        TestApp.idle()
    }

    /** Starts the app and opens the settings entry: the activity and the page on top. */
    private fun start(entry: String): Pair<MainActivity, Fragment> {
        // Returns the activity together with whatever page the entry opened on top of it.
        val activity = TestApp.start()
        open(settings(activity), entry)
        return activity to TestApp.shown(activity)
    }

    /**
     * Builds a token of three dot-separated parts. Only the middle part carries data: URL-safe
     * Base64 JSON with sub set to this uid, plus name and email. FirebaseAuth.signInWithCredential
     * decodes that part, taking sub as the uid and name as the display name.
     */
    private fun idToken(name: String) = "h." + Base64.encodeToString("""{"sub":"$uid","name":"$name","email":"a@b.c"}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP) + ".s"

    @Test
    fun settingsSheetShowsItsEntriesAndCloses() {
        val activity = TestApp.start()
        val sheet = settings(activity)
        // The row after "Theme" shows the current theme choice. "Sign in" appears because no user
        // is signed in.
        assertEquals(listOf("Theme", "System default", "Credits", "Support ticket", "Sign in"), shown(entries(sheet)))
        (sheet.binding as SettingsBottomSheetBinding).closeButton.performClick()
        TestApp.idle()
        // The close button dismisses the sheet and returns to home.
        assertEquals(R.id.homeFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun themeIsAppliedNowAndAtTheNextStart() {
        val (activity, page) = start("Theme")
        val dialog = (page as SelectThemeDialog).dialog as AlertDialog
        assertEquals(listOf("Theme", "Light", "Dark", "System default", "Cancel"), shown(dialog.window!!.decorView))
        // Position 1 is "Dark", since "Light" is at 0 in the listed choices.
        dialog.listView.performItemClick(dialog.listView.getChildAt(1), 1, 1)
        TestApp.idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Changing the default night mode recreates the running activity, so the old instance is
        // destroyed.
        assertTrue(activity.isDestroyed) // recreated in the dark theme

        // Resetting the process-wide night mode makes the next start restore the choice itself
        // instead of inheriting it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) // a new process
        // Running Application.onCreate again is the point where a stored theme can be reapplied.
        TestApp.app.onCreate()
        val next = TestApp.start()
        assertEquals(Configuration.UI_MODE_NIGHT_YES, next.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        // Index 1 is the value row under "Theme", which now reads "Dark".
        assertEquals("Dark", shown(entries(settings(next)))[1])
    }

    @Test
    fun usernameIsCheckedThenUpdatedAndSettingsTold() {
        auth.signInWithCredential(GoogleAuthProvider.getCredential(idToken("Ana"), null))
        // Both remote copies and the local private-data row start as "old", so the test can check
        // that each one changes.
        val user = FirebaseFirestore.getInstance().collection("users").document(uid)
        user.set(mapOf("username" to "old"))
        user.collection("public_profile").document("profile").set(mapOf("username" to "old"))
        runBlocking { users.insertUserPrivateData(UserPrivateData(uid = uid, username = "old")) }
        val (activity, page) = start("Username")
        val dialog = page as EditUserNameDialog
        val input = dialog.binding.usernameEditText
        assertEquals("old", input.text.toString())
        val save = (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        // " ab " is refused. With its spaces it would be 4 characters and pass the 3-to-20 check,
        // so the spaces must be dropped before the length is counted.
        input.setText(" ab ")
        save.performClick()
        assertEquals("3 to 20 characters", input.error)

        // Expected back as "Ana Lee": the outer spaces are removed and the inner run of spaces
        // becomes one.
        input.setText("  Ana   Lee ")
        save.performClick()
        // The dialog closes only after the update finishes, so the test waits for it to leave the
        // top.
        TestApp.until { TestApp.shown(activity) !is EditUserNameDialog }
        val sheet = (TestApp.shown(activity) as SettingsBottomSheet).dialog!!.window!!.decorView
        // Waits until the sheet's window shows both the refreshed name row and the confirmation
        // text.
        TestApp.until { shown(sheet).containsAll(listOf("Ana Lee", "Username updated")) } // the name row follows the stored user
        assertEquals("Ana Lee", runBlocking { users.getUserPrivateData() }!!.username)
        // The public profile document is rewritten too, not only the local row.
        assertEquals("Ana Lee", user.collection("public_profile").document("profile").get().result.get("username"))
    }

    @Test
    fun creditsOpenTheirTwoLinksAndClose() {
        val (activity, page) = start("Credits")
        val credits = page as CreditsBottomSheet
        credits.binding.flaticonLink.performClick()
        credits.binding.lottieLink.performClick()
        // Each link click starts an activity, and both started intents are read back from the
        // shadow activity.
        val opened = listOf(shadowOf(activity).nextStartedActivity, shadowOf(activity).nextStartedActivity)
        assertEquals(listOf("https://animations.example/artist", "https://www.flaticon.com/uicons"), opened.map { it.dataString })
        assertTrue(opened.all { it.action == Intent.ACTION_VIEW })
        credits.requireView().findViewById<View>(R.id.closeCredits).performClick()
        TestApp.idle()
        // Closing the credits returns to the settings sheet rather than home.
        assertTrue(TestApp.shown(activity) is SettingsBottomSheet)
    }

    @Test
    fun ticketWithoutMessageIsRefusedThenSent() {
        val (activity, page) = start("Support ticket")
        val binding = (page as TicketBottomSheet).binding as BottomSheetTicketBinding
        // Shows the type dropdown, selects item 1 and completes it. The Ticket asserted below has
        // type SUGGESTION, so that is what item 1 sets.
        binding.textView12.showDropDown()
        TestApp.idle()
        binding.textView12.listSelection = 1
        binding.textView12.performCompletion()
        // The uid makes this ticket distinguishable in the shared tickets collection.
        binding.nameInput.setText("Ana $uid")
        binding.submitButton.performClick()
        // An empty message is refused with a field error, and the sheet stays open.
        assertEquals("Write a message", binding.messageInput.error)

        // The stored message is expected without the surrounding spaces.
        binding.messageInput.setText(" Add a timer ")
        binding.submitButton.performClick()
        TestApp.until { TestApp.shown(activity) !is TicketBottomSheet }
        assertEquals("Ticket sent", ShadowToast.getTextOfLatestToast())
        val sent = FirebaseFirestore.getInstance().collection("tickets").get().result.toObjects(Ticket::class.java)
        assertTrue(Ticket("SUGGESTION", "Ana $uid", "Add a timer") in sent)
    }

    @Test
    fun signInGoesToTheSyncPageAndSignOutClearsTheUser() {
        val (activity, page) = start("Sign in")
        val login = page as LoginFragment
        login.binding.loginButton.performClick()
        TestApp.idle()
        val request = shadowOf(activity).nextStartedActivityForResult
        // No account was chosen, so the sign-in attempt fails.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null) // no account chosen
        TestApp.idle()
        assertTrue(shown(activity.window.decorView).contains("Sign-in failed"))
        // After a failure the button is enabled again, so the user can retry.
        assertTrue(login.binding.loginButton.isEnabled)

        login.binding.loginButton.performClick()
        TestApp.idle()
        // The account's display name is "Ana", while the token's name is " Ana  Lee ". The sync
        // page gets "Ana Lee", so the name comes from the user signed in with the token, with the
        // extra spaces removed.
        val account = GoogleSignInAccount.zaa(uid, idToken(" Ana  Lee "), "a@b.c", "Ana", null, null, Uri.parse("https://p/a.png"), 0L, "x", emptySet())
        // The account travels to the activity-result handling under the "googleSignInAccount"
        // extra.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account))
        TestApp.idle()
        val sync = TestApp.shown(activity) as SynAccountFragment
        assertEquals(listOf(uid, "Ana Lee", "a@b.c"), sync.args.userPrivateData.let { listOf(it.uid, it.username, it.email) })
        // Sign-in also leaves the Firebase user current with the same uid.
        assertEquals(uid, auth.currentUser!!.uid)

        activity.onBackPressed() // to the login page
        activity.onBackPressed() // home
        TestApp.idle()
        assertEquals(R.id.homeFragment, activity.navController.currentDestination!!.id)
        val sheet = settings(activity)
        // With a user signed in, "Username" is added and "Sign out" replaces "Sign in".
        assertEquals(listOf("Theme", "System default", "Username", "Credits", "Support ticket", "Sign out"), shown(entries(sheet)))
        open(sheet, "Sign out")
        // Sign-out finishes asynchronously, so the test waits for "Sign in" to return.
        TestApp.until { shown(entries(sheet)).contains("Sign in") }
        assertNull(auth.currentUser)
        // The local private-data row is kept, but its uid is cleared.
        assertEquals("", runBlocking { users.getUserPrivateData() }!!.uid)
    }

    @Test
    fun syncPageMergesTheAccountThenWorkersSyncInTheBackground() {
        auth.signInWithCredential(GoogleAuthProvider.getCredential(idToken("Ana"), null))
        val activity = TestApp.start()
        // Stored locally without the user's uid. After the sync, the remote copy must equal it
        // with uid set.
        val local = Reminder("l-$uid", "", "local", 30, 540, 600, listOf(1), 2, 0, "/", "none")
        runBlocking { graph.appDatabase.reminderDao().insertReminder(local) }
        // Goes straight to the sync page with the user's private data as its argument.
        activity.navController.navigate(R.id.synAccountFragment, bundleOf("userPrivateData" to UserPrivateData(uid = uid, username = "Ana")))
        val page = TestApp.shown(activity) as SynAccountFragment
        page.binding.syncButton.performClick()
        // The page returns home once the merge is done.
        TestApp.until { activity.navController.currentDestination!!.id == R.id.homeFragment }
        val remoteUser = FirebaseFirestore.getInstance().collection("users").document(uid)
        assertEquals("Ana", remoteUser.get().result.get("username"))
        assertEquals(listOf(uid, "Ana"), runBlocking { users.getUserPrivateData() }!!.let { listOf(it.uid, it.username) })
        assertEquals(local.copy(uid = uid), remoteUser.collection("reminders").document(local.reminderId).get().result.toObject(Reminder::class.java))

        // The background sync (scheduled when the page's sync fails) on an online device; WorkManager starts on demand
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            // Clearing both static instances makes the next getInstance build a new WorkManager
            // for the test application instead of reusing an earlier one.
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        TestApp.app.applicationInfo.processName = TestApp.app.packageName // as the device sets it
        val network = TestApp.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Reports an active, connected Wi-Fi network.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // The validated capability makes the network count as usable internet.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // Inserted after the page's sync, so only the background work can carry it to Firestore.
        val later = Reminder("m-$uid", "", "later", 30, 540, 600, listOf(2), 3, 0, "/", "none")
        runBlocking { graph.appDatabase.reminderDao().insertReminder(later) }
        // Enqueues the work under the unique name SyncRepository.SYNC_WORK, which is queried
        // below.
        graph.syncRepository.scheduleSync()
        // A lambda, so every call queries the current work infos again.
        val work = { WorkManager.getInstance(TestApp.app).getWorkInfosForUniqueWork(SyncRepository.SYNC_WORK).get() }
        // The unique work must end with exactly two entries, both succeeded.
        val succeeded = listOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.SUCCEEDED)
        TestApp.until { work().map { it.state } == succeeded }
        assertEquals(succeeded, work().map { it.state })
        assertEquals(later.copy(uid = uid), remoteUser.collection("reminders").document(later.reminderId).get().result.toObject(Reminder::class.java))
    }
}
