/*
 * Runs the portal, rankings, exercise, notification-claim and account screens inside the full app
 * and checks what they show and what they write. Helpers force RecyclerViews to lay out so their
 * rows' data bindings can be read, and collect every text under a view so dialogs can be checked
 * by content. Experience earned by finishing an exercise or claiming a notification is read back
 * from Room through the db getter, as today's DayLog and the private data's experience total.
 * Recreating the activity checks that a shown result survives a rotation without being saved
 * twice.
 */
package com.ixtavik.posture.ui.portal

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.ixtavik.posture.ui.notification.NotificationHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AccountFragmentBinding
import app.databinding.AccountFragmentBindingImpl
import app.databinding.ExerciseBottomSheetBinding
import app.databinding.ExerciseItemBinding
import app.databinding.PortalFragmentBaseBinding
import app.databinding.RankingItemBinding
import app.databinding.TitledRecyclerBaseBinding
import app.data.ProfileRepository
import app.hilt.AppComponentImpl
import com.db.williamchart.data.DataPoint
import com.db.williamchart.view.AxisChartView
import com.google.firebase.firestore.FirebaseFirestore
import com.ixtavik.posture.R
import com.ixtavik.posture.TestApp
import com.ixtavik.posture.model.DayLog
import com.ixtavik.posture.model.Reminder
import com.ixtavik.posture.model.UserPrivateData
import com.ixtavik.posture.model.UserPublicProfile
import com.ixtavik.posture.ui.account.AccountFragment
import com.ixtavik.posture.ui.exercise.ExerciseBottomSheet
import com.ixtavik.posture.ui.home.HomeFragment
import com.ixtavik.posture.ui.main.MainActivity
import com.ixtavik.posture.ui.notification.ClaimNotificationExpDialog
import com.ixtavik.posture.ui.rankings.RankingsFragment
import com.ixtavik.posture.ui.reminders.manage.ManageRemindersBottomSheet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.threeten.bp.LocalDate
import java.time.Duration

/** Portal, rankings, exercise and its result, the notification's experience, the account screen. */
@RunWith(RobolectricTestRunner::class)
class PortalJobsTest {
    /**
     * A getter, so each read asks the running application's component for the database.
     */
    private val db get() = (TestApp.app.generatedComponent() as AppComponentImpl).appDatabase
    /**
     * Null when no log row exists for the current date; runBlocking waits for the suspend query.
     */
    private val today get() = runBlocking { db.dayLogDao().getTodayLog() }
    /**
     * Null when no private-data row exists yet.
     */
    private val experience get() = runBlocking { db.userPrivateDataDao().getUserPrivateData()?.experience }


    /**
     * Robolectric does not lay views out on its own, so the list is measured unconstrained and
     * laid out in a 1000 by 5000 pixel box. Only rows that fit in that box become children, and
     * the data binding of each child is returned.
     */
    private fun <T : ViewDataBinding> rows(list: RecyclerView): List<T> {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        return (0 until list.childCount).map { DataBindingUtil.getBinding<T>(list.getChildAt(it))!! }
    }

    /**
     * Collects the text of every TextView under the view, depth first; buttons count too, since
     * they are TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Switches the bottom navigation to the portal and returns its binding, cast to the base
     * layout's binding class.
     */
    private fun portal(activity: MainActivity): PortalFragmentBaseBinding {
        activity.binding.bottomNav.selectedItemId = R.id.portalFragment
        return (TestApp.shown(activity) as PortalFragment).binding as PortalFragmentBaseBinding
    }

    /** Opens the exercise of the portal's row, starts it and lets its countdown run out; gives the dialog shown. */
    private fun exercise(activity: MainActivity, row: Int): AlertDialog {
        // Clicking the row opens ExerciseBottomSheet, and its start button begins the countdown.
        rows<ExerciseItemBinding>(portal(activity).exercisesRv)[row].root.performClick()
        ((TestApp.shown(activity) as ExerciseBottomSheet).binding as ExerciseBottomSheetBinding).startButton.performClick()
        // Advances the main looper's clock two minutes so the started countdown can finish and the
        // result dialog can open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        val dialog = (TestApp.shown(activity) as DialogFragment).dialog as AlertDialog
        // The result text appears after the dialog opens, so the test waits until the dialog shows
        // some text other than its Done button.
        TestApp.until { texts(dialog.window!!.decorView).any { it.isNotEmpty() && it != "Done" } }
        return dialog
    }

    @Test
    fun portalShowsExercisesAndTheTopThreeThenSeeAllShowsTheRankingsWithMedalsAndLevels() {
        // Public profiles live at users/{uid}/public_profile/profile in Firestore.
        val profile = { uid: String -> FirebaseFirestore.getInstance().collection("users").document(uid).collection("public_profile").document("profile") }
        // Other tests' profiles leave the shared store: only these rank
        ProfileRepository().queryPublicProfiles(Long.MAX_VALUE).get().result.toObjects(UserPublicProfile::class.java).forEach { profile(it.uid).delete() }
        // Experience of 90500, 80000, 70000 and 60000 ranks the users a, c, b, d; the portal lists
        // only the top three.
        for ((uid, exp) in listOf("usera" to 90500, "userb" to 70000, "userc" to 80000, "userd" to 60000)) {
            profile(uid).set(UserPublicProfile("name $uid", "", exp, uid))
        }
        val activity = TestApp.start()
        val portal = portal(activity)
        assertEquals(listOf("Neck stretch", "Shoulder rolls", "Back extension"),
            rows<ExerciseItemBinding>(portal.exercisesRv).map { it.titleView.text.toString() })
        // The ranking shimmer is hidden once the profiles have loaded.
        assertEquals(View.GONE, portal.rankingShimmer.visibility)
        assertEquals(listOf("name usera", "name userc", "name userb"),
            rows<RankingItemBinding>(portal.rankingsRv).map { it.nameText.text.toString() })

        // This click opens RankingsFragment, the full list.
        portal.textView2.performClick()
        val rankings = (TestApp.shown(activity) as RankingsFragment).binding as TitledRecyclerBaseBinding
        // Each row reads rank|name|level|medal visibility. The levels match experience divided by
        // 1000 plus one, so 90500 gives 90 + 1 = Level 91. The top three show a medal (0, VISIBLE)
        // and no rank number, while fourth place shows 4 and hides its medal (8, GONE).
        assertEquals(listOf("|name usera|Level 91|0", "|name userc|Level 81|0", "|name userb|Level 71|0", "4|name userd|Level 61|8"),
            rows<RankingItemBinding>(rankings.recyclerView).take(4).map {
                "${it.rankText!!.text}|${it.nameText.text}|${it.levelText.text}|${it.medalImage!!.visibility}"
            })
        // Back returns from the rankings to the portal.
        activity.onBackPressed()
        assertTrue(TestApp.shown(activity) is PortalFragment)
    }

    @Test
    fun theExerciseSheetShowsStepsAndCountsDownUntilClosed() {
        val activity = TestApp.start()
        // Row 1 is Shoulder rolls.
        rows<ExerciseItemBinding>(portal(activity).exercisesRv)[1].root.performClick()
        val sheet = TestApp.shown(activity) as ExerciseBottomSheet
        val binding = sheet.binding as ExerciseBottomSheetBinding
        // The sheet shows the title, a description and the 45-second duration as 0:45.
        assertTrue(texts(binding.root).containsAll(listOf("Shoulder rolls", "Relaxes tense shoulders", "0:45")))
        // createdFromResId tells which drawable resource the image was set from.
        assertEquals(R.drawable.ic_exercise_shoulders, shadowOf(binding.imageView.drawable).createdFromResId)
        // Three history rows are laid out.
        assertEquals(3, rows<ViewDataBinding>(binding.historyList).size)

        binding.startButton.performClick()
        // After 15 of the 45 seconds the bar reads 300 of 900. That is 900 / 45 = 20 units a
        // second, so one unit is 50 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertEquals(300, binding.progressIndicator.progress)
        assertEquals(900, binding.progressIndicator.max)
        // While the countdown runs, the start button reads In progress.
        assertEquals("In progress", binding.startButton.text.toString())

        // Back closes the sheet mid-countdown. A further minute of looper time lets any leftover
        // timer run out, yet no day log is written, so closing the sheet saves nothing.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertTrue(TestApp.shown(activity) is PortalFragment)
        assertEquals(null, today)
    }

    @Test
    fun aFinishedExerciseAddsItsExperienceToTodayUntilTheDailyLimit() {
        // Today starts at 85 experience with 2 notifications and no exercises.
        runBlocking { db.dayLogDao().insertLog(DayLog(expGained = 85, notifications = 2)) }
        // Exercise 0 grants 10 experience.
        assertTrue(texts(exercise(TestApp.start(), 0).window!!.decorView).contains("You gained 10 experience"))
        // Recreating the controller destroys and rebuilds MainActivity; the restored dialog must
        // show the same result without adding the experience a second time.
        TestApp.controller.recreate() // rotated: the dialog comes back with the same result, saved once
        val activity = TestApp.controller.get()
        val again = (TestApp.shown(activity) as DialogFragment).dialog as AlertDialog
        TestApp.until { texts(again.window!!.decorView).any { it.startsWith("You") } }
        assertTrue(texts(again.window!!.decorView).contains("You gained 10 experience"))
        // The log now holds 85 + 10 = 95 experience and 1 exercise, with notifications kept at 2.
        // The profile total went from no row to 10.
        assertEquals(DayLog(LocalDate.now().toString(), 95, 2, 1), today)
        assertEquals(10, experience)

        ((TestApp.shown(activity) as DialogFragment).dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(TestApp.shown(activity) is PortalFragment)
        // Started from 95, exercise 2 is refused: its text says the daily limit is reached, and
        // neither the log nor the total changes.
        assertTrue(texts(exercise(activity, 2).window!!.decorView).contains("You reached today's experience limit"))
        assertEquals(DayLog(LocalDate.now().toString(), 95, 2, 1), today)
        assertEquals(10, experience)
    }

    @Test
    fun theReminderNotificationOpensTheClaimDialogWhichAddsItsExperienceOnce() {
        fun tapNotification(): ActivityController<MainActivity> {
            // Posts the reminder notification and builds a new MainActivity from its tap intent,
            // as a tap on it would.
            NotificationHelper(TestApp.app).showReminder(Reminder(name = "Sit up"))
            val manager = shadowOf(TestApp.app.getSystemService(NotificationManager::class.java))
            val intent = shadowOf(manager.getNotification(NotificationHelper.REMINDER_NOTIFICATION_ID).contentIntent).savedIntent
            return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        }
        fun claim(activity: MainActivity): List<String> {
            // The claim dialog fills in its result later, so the helper waits until a line
            // starting with You appears.
            val dialog = (TestApp.shown(activity) as ClaimNotificationExpDialog).dialog!!
            TestApp.until { texts(dialog.window!!.decorView).any { it.startsWith("You") } }
            return texts(dialog.window!!.decorView)
        }
        TestApp.start()
        val controller = tapNotification()
        // The first claim grants 5 experience.
        assertTrue(claim(controller.get()).containsAll(
            listOf("Experience claimed", "This notification offers 5 experience", "You gained 5 experience")))
        // After recreation the dialog repeats the result. The log stays at 5 experience and 1
        // notification and the total at 5, so the claim was saved once.
        controller.recreate()
        assertTrue(claim(controller.get()).contains("You gained 5 experience"))
        assertEquals(DayLog(LocalDate.now().toString(), 5, 1, 0), today)
        assertEquals(5, experience)
        ((TestApp.shown(controller.get()) as DialogFragment).dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Closing the dialog leaves home showing.
        assertTrue(TestApp.shown(controller.get()) is HomeFragment)

        // Inserting a log for today replaces the existing row with 98 experience and 3
        // notifications.
        runBlocking { db.dayLogDao().insertLog(DayLog(expGained = 98, notifications = 3)) }
        // From 98, the 5-experience claim is refused, and the log, including its notification
        // count, and the total stay unchanged.
        assertTrue(claim(tapNotification().get()).contains("You reached today's experience limit"))
        assertEquals(DayLog(LocalDate.now().toString(), 98, 3, 0), today)
        assertEquals(5, experience)
    }

    @Test
    fun accountShowsTheUserLevelAndWeekThenOpensTheReminderLog() {
        runBlocking {
            // 2350 experience gives Level 3, 350 of 1000 into the level and 650 short of level 4.
            db.userPrivateDataDao().insertUserPrivateData(UserPrivateData(username = "ana", experience = 2350))
            db.dayLogDao().insertLog(DayLog(expGained = 30))
            // Today has 30 and two days ago has 60, so the seven-bar week ends with 30 and holds
            // 60 two bars earlier.
            db.dayLogDao().insertLog(DayLog(LocalDate.now().minusDays(2).toString(), 60))
        }
        val activity = TestApp.start()
        activity.binding.bottomNav.selectedItemId = R.id.accountFragment
        val binding = (TestApp.shown(activity) as AccountFragment).binding as AccountFragmentBinding
        TestApp.until { texts(binding.root).contains("ana") }
        assertTrue(texts(binding.root).containsAll(
            listOf("ana", "Level 3", "Level 3 title", "350 / 1000", "650 experience for level 4")))
        // The chart's bar values are read by reflection from the private data field of its
        // renderer.
        val renderer = AxisChartView::class.java.getDeclaredField("renderer").apply { isAccessible = true }.get(binding.barChart)
        val bars = renderer.javaClass.getDeclaredField("data").apply { isAccessible = true }
        // The data field stays null until the chart has been given its values.
        TestApp.until { bars.get(renderer) != null }
        assertEquals(listOf(0f, 0f, 0f, 0f, 60f, 0f, 30f), (bars.get(renderer) as List<*>).map { (it as DataPoint).value })

        (binding as AccountFragmentBindingImpl).logButton.performClick()
        // The log button opens the reminders management sheet.
        assertTrue(TestApp.shown(activity) is ManageRemindersBottomSheet)
    }
}
