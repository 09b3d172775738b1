/*
 * Drives the app through TestApp under Robolectric and checks what a user would meet: the
 * first-start welcome and battery pages, the home screen's reminder card and day-log pager, the
 * exact-alarm toggle, a fired reminder alarm, and incoming push messages. Test data goes straight
 * into the Room database through the Hilt-generated component, either before the activity starts
 * or while it runs. Room answers on its own threads, so each check on loaded data waits with
 * TestApp.until rather than a single idle. Alarms and notifications are read back from
 * Robolectric's shadows of the system services, which record what the app scheduled or posted.
 */
package com.ixtavik.posture.ui.home

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.alarm.PostureAlarmManager
import app.home.DayLogViewHolder
import app.hilt.AppComponentImpl
import com.google.firebase.messaging.RemoteMessage
import com.ixtavik.posture.R
import com.ixtavik.posture.TestApp
import com.ixtavik.posture.alarm.ReminderBroadcast
import com.ixtavik.posture.fcm.FirebaseMessagingService
import com.ixtavik.posture.model.DayLog
import com.ixtavik.posture.model.Reminder
import com.ixtavik.posture.model.UserPrivateData
import com.ixtavik.posture.ui.main.MainActivity
import com.ixtavik.posture.ui.welcome.BatteryOptimizationFragment
import com.ixtavik.posture.ui.welcome.WelcomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/** From the running app: welcome and battery pages, home, the alarm toggle, an alarm firing, a push. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val app = TestApp.app
    /**
     * A getter, so each use asks the application for its generated component; the cast exposes the
     * database, alarm manager and data store the app itself uses.
     */
    private val graph get() = app.generatedComponent() as AppComponentImpl
    /**
     * These shadows record the alarms set and the notifications posted, so the tests read results
     * from them instead of from a real system.
     */
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    // Mondays and Wednesdays, 9:00 to 10:00 every 30 minutes
    private val reminder = Reminder("r1", "", "Stretch", 30, 540, 600, listOf(0, 2), 0xff4caf50.toInt(), 0, "", "")

    /**
     * Inserts the reminders, then a private-data row whose currentReminderId marks the one home
     * treats as current. An id that matches none of them leaves home in its no-reminder state.
     * runBlocking waits for the suspend DAO calls before the test goes on.
     */
    private fun current(id: String, vararg reminders: Reminder) = runBlocking {
        reminders.forEach { graph.appDatabase.reminderDao().insertReminder(it) }
        graph.appDatabase.userPrivateDataDao().insertUserPrivateData(UserPrivateData(currentReminderId = id))
    }


    private fun home(activity: MainActivity) = TestApp.shown(activity) as HomeFragment

    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun welcomePagesThenBatteryPageThenHomeAndNextStartOpensHome() {
        // firstStart = true stores the flag, so MainActivity opens on the welcome pages instead of
        // home.
        val activity = TestApp.start(firstStart = true)
        val welcome = TestApp.shown(activity) as WelcomeFragment
        // There are three welcome pages, and the dots indicator draws one dot per page inside its
        // first child.
        assertEquals(3, welcome.binding.viewPager.adapter!!.itemCount)
        assertEquals(3, (welcome.binding.dotsIndicator.getChildAt(0) as ViewGroup).childCount)
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0; the page's second child
        // is its title text.
        val page = (welcome.binding.viewPager.getChildAt(0) as RecyclerView).getChildAt(0) as ViewGroup
        assertEquals(app.getString(R.string.welcome_pager_title1), (page.getChildAt(1) as TextView).text)
        welcome.binding.actionButton.performClick()

        val battery = TestApp.shown(activity) as BatteryOptimizationFragment
        assertEquals(View.VISIBLE, battery.binding.optimizationGroup.visibility) // optimised: the steps show
        activity.findViewById<View>(R.id.settingsButton).performClick()
        // nextStartedActivity pops the intent the settings button launched, which shows that the
        // battery-optimization settings screen was requested.
        assertEquals("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS", shadowOf(activity).nextStartedActivity.action)
        activity.findViewById<View>(R.id.doneButton).performClick()
        assertTrue(TestApp.shown(activity) is HomeFragment)

        // This activity is built without TestApp.start, so the first-start flag is whatever Done
        // left behind; landing on home shows that the flag no longer asks for the welcome pages.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get() // the stored flag decides
        assertTrue(TestApp.shown(next) is HomeFragment)
    }

    @Test
    fun homeShowsTheCurrentReminderOrNoneAndTodayAndYesterdayLogs() {
        val yesterday = LocalDate.now().minusDays(1)
        // Only yesterday gets a row, with 10 experience and 3 notifications, so today's page must
        // fall back to zeros.
        runBlocking { graph.appDatabase.dayLogDao().insertLog(DayLog(yesterday.toString(), 10, 3, 1)) } // none today
        current("deleted") // the current id names no reminder: the no-reminder state
        val activity = TestApp.start()
        val home = home(activity)
        val card = home.binding.activeReminderBinding
        val pager = home.binding.appUsagePager
        // Finds the pager's bound view holder for a tab. It is null until that page has been laid
        // out and bound, hence the safe calls.
        val page = { i: Int -> ((pager.pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i) as DayLogViewHolder?)?.binding }
        assertEquals(listOf("Today", "Yesterday"), (0..1).map { pager.tabLayout.getTabAt(it)!!.text.toString() })
        pager.tabLayout.getTabAt(1)!!.select()
        // The log arrives from Room on another thread, so the test polls until yesterday's page
        // shows its experience, with 10 rendered as +10.
        TestApp.until { page(1)?.expText?.text == "+10" }
        assertEquals(View.VISIBLE, home.binding.noReminderGroup.visibility)
        assertEquals(View.GONE, card.root.visibility)
        // The date uses a day and short-month pattern, and 3 is yesterday's notification count.
        assertEquals(listOf("Yesterday", yesterday.format(DateTimeFormatter.ofPattern("d MMM")), "3"),
            listOf(page(1)!!.dayTitle.text, page(1)!!.dateText.text, page(1)!!.notificationsText.text).map { it.toString() })
        pager.tabLayout.getTabAt(0)!!.select()
        TestApp.idle()
        // Today has no row, so its page shows +0 experience and 0 exercises.
        assertEquals(listOf("Today", "+0", "0"), listOf(page(0)!!.dayTitle.text, page(0)!!.expText.text, page(0)!!.exercisesText.text).map { it.toString() })

        // Makes Walk current while the activity runs, so the card must follow the database change
        // without a restart. Walk's 600 and 660 minutes render as 10:00 and 11:00. Its days 4 and
        // 6 render as Fri, Sun, which counts day 0 as Monday.
        current("r2", reminder, reminder.copy(reminderId = "r2", name = "Walk", startTime = 600, endTime = 660, alarmDays = listOf(4, 6)))
        TestApp.until { card.root.visibility == View.VISIBLE }
        assertEquals(View.GONE, home.binding.noReminderGroup.visibility)
        // 30 min is the interval copied from Stretch, and On is the label the toggle offers while
        // no alarms run.
        assertEquals(listOf("Walk", "10:00", "11:00", "Fri, Sun", "30 min", "On"),
            listOf(card.nameText, card.startTimeText, card.endTimeText, card.daysLabel, card.summaryText, card.toggleButton).map { it!!.text.toString() })
        // The colour dot's tint is the reminder's colour, also copied from Stretch.
        assertEquals(reminder.color, card.colorIndicator.backgroundTintList!!.defaultColor)
    }

    @Test
    fun toggleAsksForTheExactAlarmGrantThenStartsAndStopsTheAlarms() {
        current("r1", reminder)
        val activity = TestApp.start()
        val toggle = home(activity).binding.activeReminderBinding.toggleButton!!
        TestApp.until { toggle.isShown }
        // Makes the shadow report that exact alarms are not allowed, so the toggle must ask for
        // the grant instead of scheduling.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        toggle.performClick()
        TestApp.idle()
        assertEquals(app.getString(R.string.snack_action_require_permission), text(activity, com.google.android.material.R.id.snackbar_text))
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        // The snackbar action opens the exact-alarm settings for this package, and nothing is
        // scheduled before the grant.
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", asked.action)
        assertEquals(Uri.parse("package:com.ixtavik.posture"), asked.data)
        assertTrue(alarms.scheduledAlarms.isEmpty())

        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The next alarm depends on the moment of the click, so the expected time is computed from
        // both ends of the window around it and either result is accepted.
        val before = System.currentTimeMillis()
        toggle.performClick()
        TestApp.until { toggle.text == app.getString(R.string.action_off) }
        // single() also asserts that exactly one alarm is scheduled, the next firing, not a whole
        // day's series.
        val alarm = alarms.scheduledAlarms.single()
        assertTrue(alarm.triggerAtMs in listOf(before, System.currentTimeMillis()).map { PostureAlarmManager.nextAlarm(reminder, it) })
        // The alarm's PendingIntent targets ReminderBroadcast, the receiver that posts the
        // notification.
        assertEquals(ReminderBroadcast::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        // Toggling again cancels the alarm and turns the label back to On.
        toggle.performClick()
        TestApp.until { toggle.text == app.getString(R.string.action_on) }
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun firedAlarmPostsTheReminderNotificationAndSetsTheNextAlarm() {
        // Sets up the scheduled state through the graph without any activity: exact alarms
        // allowed, Stretch current and scheduled, and the stored flag saying so.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        current("r1", reminder)
        graph.postureAlarmManager.schedule(reminder)
        graph.dataStore.setReminderScheduled(true)
        alarms.fireAlarm(alarms.scheduledAlarms.single()) // the system sends the alarm's intent to a new receiver
        TestApp.idle()
        // The receiver posts one notification titled with the reminder's name; the title and text
        // are read from the standard notification extras.
        val posted = notifications.allNotifications.single()
        assertEquals("Stretch", posted.extras.getString("android.title"))
        assertEquals(app.getString(R.string.reminder_notification_text), posted.extras.getString("android.text"))
        // After firing, exactly one alarm is scheduled again and it still goes to
        // ReminderBroadcast, so the receiver sets the following firing itself. The scheduled flag
        // stays set.
        assertEquals(ReminderBroadcast::class.java.name, shadowOf(alarms.scheduledAlarms.single().operation).savedIntent.component!!.className)
        assertTrue(graph.dataStore.isReminderScheduled)
    }

    /**
     * Builds a RemoteMessage from a bundle that carries the notification title and body keys, and
     * adds the link under uriString only when one is given.
     */
    private fun push(title: String, body: String, uri: String?) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1"); putString("gcm.n.title", title); putString("gcm.n.body", body)
        if (uri != null) putString("uriString", uri)
    })

    @Test
    fun pushMessagesBecomeNotifications() {
        // The service is created through Robolectric and given messages directly, as the messaging
        // library would do on delivery.
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(push("Tips", "Sit up straight", "https://example.org/posture/tips"))
        service.onMessageReceived(push("News", "New exercises", null)) // no uri: the tap opens the app
        // The posted notifications are keyed by title, so each check finds its own post.
        val posted = notifications.allNotifications.associateBy { it.extras.getString("android.title") }
        assertEquals("Sit up straight", posted.getValue("Tips").extras.getString("android.text"))
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        // Robolectric's package manager knows no browser, so one is registered for https view
        // intents; without it, resolveActivity would find nothing for the tap intent.
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("https") })
        val tap = shadowOf(posted.getValue("Tips").contentIntent).savedIntent // the link opens in the browser
        // The tapped notification's intent resolves to that browser, so it is a view intent for
        // the pushed link.
        assertEquals(browser, app.packageManager.resolveActivity(tap, 0)?.activityInfo?.let { ComponentName(it.packageName, it.name) })
        // A push without a link opens MainActivity instead.
        assertEquals(MainActivity::class.java.name, shadowOf(posted.getValue("News").contentIntent).savedIntent.component!!.className)
    }
}
