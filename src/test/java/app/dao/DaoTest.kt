/*
 * Runs the reminder, user and day-log DAOs against an in-memory Room database made for each test
 * and closed after it. LiveData queries are read through await, which observes until the first
 * value arrives. The tests cover reminders chosen through the user row, column-by-column user
 * updates, and day logs picked by date relative to today.
 */
package app.dao

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import com.google.firebase.Timestamp
import com.ixtavik.posture.data.datasource.local.room.db.AppDatabase
import com.ixtavik.posture.model.DayLog
import com.ixtavik.posture.model.Reminder
import com.ixtavik.posture.model.UserPrivateData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import java.util.Date

/** The DAOs on Robolectric's SQLite, each taken from AppDatabase by the accessor AppComponentImpl calls. */
@RunWith(RobolectricTestRunner::class)
class DaoTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val reminders: ReminderDao = db.reminderDao()
    private val users: UserPrivateDataDao = db.userPrivateDataDao()
    private val logs: DayLogDao = db.dayLogDao()
    private val user = UserPrivateData(1, "u1", "ana", "", "a@b.c", "", Timestamp(Date(5000)), 100, "")

    @After
    fun close() = db.close()

    /**
     * Observes forever and drains the main looper in 5 ms steps for up to 5 seconds. It removes
     * the observer and returns null if nothing arrived, so a silent query fails the assertion
     * instead of hanging.
     */
    private fun <T> LiveData<T>.await(): T? {
        var value: T? = null
        var set = false
        val observer = Observer<T> { value = it; set = true }
        observeForever(observer)
        val end = System.currentTimeMillis() + 5000
        while (!set && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        removeObserver(observer)
        return value
    }

    /**
     * Only the id and uid vary, so the reminders differ by which user they belong to.
     */
    private fun reminder(id: String, uid: String) = Reminder(id, uid, "n$id", 30, 540, 1020, listOf(1, 3), 7, 1, "/", "none")

    @Test
    fun remindersJoinOnTheUserRowAndReplace() = runBlocking {
        val local = reminder("r1", "")
        val mine = reminder("r2", "u1")
        // insertReminder returns the new row id, which is positive on success.
        assertTrue(reminders.insertReminder(local) > 0)
        reminders.insertReminders(listOf(mine, reminder("r3", "u1"), reminder("r4", "u2")))
        assertEquals(mine, reminders.getReminderById("r2"))
        // No user row exists yet, so there is no current reminder.
        assertNull(reminders.getCurrentReminder())

        users.insertUserPrivateData(user.copy(currentReminderId = "r2"))
        assertEquals(mine, reminders.getCurrentReminder())
        assertEquals(mine, reminders.getCurrentReminderLive().await())
        // Only the signed-in uid u1's reminders, r2 and r3, are listed. The empty-uid r1 and u2's
        // r4 are left out.
        assertEquals(setOf("r2", "r3"), reminders.getAllRemindersLive().await()!!.map { it.reminderId }.toSet())

        // The replace removes every earlier row, r1 to r4 included, and keeps only r5.
        reminders.replaceReminders(listOf(reminder("r5", "u1")))
        assertEquals(listOf("r5"), reminders.getAllReminderIds())
        reminders.deleteReminder(reminder("r5", "u1"))
        assertEquals(emptyList<String>(), reminders.getAllReminderIds())
    }

    @Test
    fun eachUpdateWritesItsOwnColumn() = runBlocking {
        users.insertUserPrivateData(user)
        users.updateCurrentReminderId("r9")
        users.setUsername("bob")
        // addExperience adds to the stored value, so 100 + 30 = 130.
        users.addExperience(30)
        users.updateUid("u2")
        // Every column not updated above keeps its value from user.
        val expected = user.copy(currentReminderId = "r9", username = "bob", experience = 130, uid = "u2")
        assertEquals(expected, users.getUserPrivateData())
        assertEquals(expected, users.getUserPrivateDataLive().await())
    }

    @Test
    fun dayLogsByDate() = runBlocking {
        val day = { n: Long -> LocalDate.now().minusDays(n).toString() }
        // Writes today and the nine days before it, each with an expGained equal to its age in
        // days.
        for (n in 0L..9L) logs.insertLog(DayLog(day(n), n.toInt(), 0, 0))
        // The default-date log lands on today's row and replaces its 0 with 50, as getTodayLog
        // shows below.
        logs.insertLog(DayLog(expGained = 50))
        logs.updateLog(DayLog(day(1), 7, 1, 2))
        assertEquals(DayLog(day(0), 50, 0, 0), logs.getTodayLog())
        // Only ages 0 to 6 are returned, newest first, and ages 7 to 9 are left out. The updated
        // day 1 row shows its new values.
        val week = logs.getLastWeekLogs()
        assertEquals((0L..6L).map(day), week.map { it.dateId })
        assertEquals(DayLog(day(1), 7, 1, 2), week[1])
        assertEquals(listOf(day(0), day(1)), logs.observeLastTwoDays().await()!!.map { it.dateId })
    }
}
