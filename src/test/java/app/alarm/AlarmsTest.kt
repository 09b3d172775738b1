/*
 * Builds the alarm and reminder stack on Robolectric over an in-memory Room database.
 * PostureAlarmManager, NotificationHelper and ReminderRepository share one DataStore and one
 * database, and shadows of AlarmManager and NotificationManager expose what was scheduled or
 * posted. The first test traces nextAlarm's arithmetic over days, the start and end minutes, and
 * the interval. The second drives the home toggle and then ReminderBroadcast while the user row
 * names no current reminder.
 */
package app.alarm

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.ixtavik.posture.ui.notification.NotificationHelper
import androidx.room.Room
import app.account.AccountRepository
import app.data.ReminderRepository
import app.home.HomeAlarmCoroutine
import app.remote.RemoteDataSource
import com.ixtavik.posture.alarm.ReminderBroadcast
import com.ixtavik.posture.data.datasource.local.DataStore
import com.ixtavik.posture.data.datasource.local.room.db.AppDatabase
import com.ixtavik.posture.model.Reminder
import com.ixtavik.posture.model.UserPrivateData
import com.ixtavik.posture.ui.home.HomeViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Calendar

/** The alarm rules: the toggle and the alarm receiver without a current reminder. */
@RunWith(RobolectricTestRunner::class)
class AlarmsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val dataStore = DataStore(context)
    private val alarms = PostureAlarmManager(context, dataStore)
    private val notifications = NotificationHelper(context)
    private val repository = ReminderRepository(RemoteDataSource(), db.reminderDao(), notifications, alarms, dataStore, context)
    private val shadowAlarms = shadowOf(context.getSystemService(AlarmManager::class.java))
    private val shadowNotifications = shadowOf(context.getSystemService(NotificationManager::class.java))
    // Mondays and Wednesdays, 9:00 to 10:00 every 30 minutes
    private val reminder = Reminder("r1", "", "Stretch", 30, 540, 600, listOf(0, 2), 0, 0, "", "")

    @After
    fun close() = db.close()

    /**
     * clear() drops the current seconds and milliseconds, so two calls with the same arguments
     * give equal millisecond values.
     */
    private fun at(day: Int, hour: Int, minute: Int) =
        Calendar.getInstance().apply { clear(); set(2024, Calendar.JANUARY, day, hour, minute) }.timeInMillis // 1 January 2024 is a Monday

    /**
     * A null reminder writes a user row with an empty currentReminderId and inserts no reminder,
     * which leaves a user that points at nothing.
     */
    private fun current(r: Reminder?) = runBlocking {
        db.userPrivateDataDao().insertUserPrivateData(UserPrivateData(currentReminderId = r?.reminderId ?: ""))
        if (r != null) db.reminderDao().insertReminder(r)
    }

    /**
     * Runs the tasks posted to the main looper, so LiveData updates and posted work settle before
     * the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun model() = HomeViewModel(dataStore, alarms, AccountRepository(db.dayLogDao(), db, db.userPrivateDataDao()), repository)

    /**
     * The coroutine runs to its end inside runBlocking, and the looper is then drained so its
     * posted results are visible.
     */
    private fun toggle(model: HomeViewModel) = runBlocking { HomeAlarmCoroutine(model, null).invoke(this) }.also { idle() }

    @Test
    fun nextAlarmFollowsDaysHoursAndInterval() {
        // Monday 8:00 is before the 540-minute start, so the first alarm is 9:00. From 9:00 the
        // next is 9:30, so a later time is always taken. From 9:45 it is 10:00, which shows the
        // 600-minute end is still allowed.
        assertEquals(at(1, 9, 0), PostureAlarmManager.nextAlarm(reminder, at(1, 8, 0)))
        assertEquals(at(1, 9, 30), PostureAlarmManager.nextAlarm(reminder, at(1, 9, 0)))
        assertEquals(at(1, 10, 0), PostureAlarmManager.nextAlarm(reminder, at(1, 9, 45)))
        // Once Monday's window is spent at 10:00, day 2 gives Wednesday the 3rd. After Wednesday's
        // window it wraps to the next Monday, the 8th.
        assertEquals(at(3, 9, 0), PostureAlarmManager.nextAlarm(reminder, at(1, 10, 0)))
        assertEquals(at(8, 9, 0), PostureAlarmManager.nextAlarm(reminder, at(3, 10, 1)))
        // With Monday as day 0, day 6 is Sunday, so from Tuesday the 2nd the next alarm is Sunday
        // the 7th at 9:00.
        assertEquals(at(7, 9, 0), PostureAlarmManager.nextAlarm(reminder.copy(alarmDays = listOf(6)), at(2, 0, 0)))
        assertNull(PostureAlarmManager.nextAlarm(reminder.copy(alarmDays = emptyList()), at(1, 8, 0)))
    }

    @Test
    fun withoutCurrentReminderNothingStartsAndAFiredAlarmStopsTheAlarms() {
        // Exact alarms are allowed, so an empty schedule below can only come from the missing
        // reminder.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val model = model()
        // An observer keeps the LiveData active, so its value follows the toggle.
        model.isReminderScheduled.observeForever { }
        current(null)
        toggle(model)
        assertTrue(shadowAlarms.scheduledAlarms.isEmpty())
        assertEquals(false, model.isReminderScheduled.value)

        // Sets up a running alarm with its flag on, so the receiver has something to stop.
        alarms.schedule(reminder)
        dataStore.setReminderScheduled(true)
        // The receiver gets this test's own manager, repository and helper, so it acts on the same
        // database and shadows that the assertions read.
        val receiver = ReminderBroadcast().apply {
            postureAlarmManager = alarms; reminderRepository = repository; notifications = this@AlarmsTest.notifications; injected = true
        }
        // With no current reminder, the receiver posts no notification, cancels the scheduled
        // alarm and clears the flag.
        receiver.onReceive(context, android.content.Intent())
        assertEquals(0, shadowNotifications.size())
        assertTrue(shadowAlarms.scheduledAlarms.isEmpty())
        assertFalse(dataStore.isReminderScheduled)
    }
}
