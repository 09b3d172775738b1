package app.account

import androidx.room.Room
import app.model.SimpleResult
import base.weekChartEntries
import com.ixtavik.posture.data.datasource.local.room.db.AppDatabase
import com.ixtavik.posture.model.DayLog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate

/** The daily experience limit (AccountRepository on Robolectric's SQLite) and the week chart's values. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Test
    fun theDailyLimitRefusesMoreExperienceAndWritesNothing() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val repository = AccountRepository(db.reminderDao(), db, db.dayLogDao())
        assertEquals(SimpleResult.Success, repository.insertDayLog(DayLog(expGained = 95, exercises = 1)))
        assertEquals(SimpleResult.ActionError, repository.insertDayLog(DayLog(expGained = 10, exercises = 1)))
        assertEquals(SimpleResult.Success, repository.insertDayLog(DayLog(expGained = 5, exercises = 1)))
        assertEquals(DayLog(LocalDate.now().toString(), AccountRepository.DAILY_EXPERIENCE_LIMIT, 0, 2), db.reminderDao().getTodayLog())
        assertEquals(100, db.dayLogDao().getUserPrivateData().experience)
        db.close()
    }

    @Test
    fun theWeekChartHasTheLastSevenDaysOldestFirst() {
        val logs = listOf(DayLog("2024-01-10", 30, 0, 3), DayLog("2024-01-04", 20, 0, 2), DayLog("2024-01-03", 99, 0, 9))
        assertEquals(
            listOf("Thu" to 20f, "Fri" to 0f, "Sat" to 0f, "Sun" to 0f, "Mon" to 0f, "Tue" to 0f, "Wed" to 30f),
            weekChartEntries(logs, LocalDate.of(2024, 1, 10))
        )
    }
}
