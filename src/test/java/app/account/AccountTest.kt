/*
 * Checks that weekChartEntries keeps only the seven days ending on the given date, labels each by
 * weekday, and fills days without a log with zero.
 */
package app.account

import base.weekChartEntries
import com.ixtavik.posture.model.DayLog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate

/** The week chart's values: the last seven days, oldest first. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Test
    fun theWeekChartHasTheLastSevenDaysOldestFirst() {
        // 3 January falls outside 4 to 10 January, so its 99 is dropped.
        val logs = listOf(DayLog("2024-01-10", 30, 0, 3), DayLog("2024-01-04", 20, 0, 2), DayLog("2024-01-03", 99, 0, 9))
        assertEquals(
            listOf("Thu" to 20f, "Fri" to 0f, "Sat" to 0f, "Sun" to 0f, "Mon" to 0f, "Tue" to 0f, "Wed" to 30f),
            weekChartEntries(logs, LocalDate.of(2024, 1, 10))
        )
    }
}
