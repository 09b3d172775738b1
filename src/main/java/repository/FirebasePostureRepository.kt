package repository

import app.model.SimpleResult
import com.ixtavik.posture.model.DayLog

/**
 * The user's experience and day logs as the account and exercise screens use them; app.account.AccountRepository
 * implements it.
 */
interface FirebasePostureRepository {

    suspend fun insertDayLog(log: DayLog): SimpleResult

    suspend fun getLastWeekLogs(): List<DayLog>
}
