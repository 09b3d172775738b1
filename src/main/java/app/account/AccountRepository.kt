package app.account

import android.database.SQLException
import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import app.dao.DayLogDao
import app.dao.UserPrivateDataDao
import app.model.SimpleResult
import com.ixtavik.posture.data.datasource.local.room.db.AppDatabase
import com.ixtavik.posture.model.DayLog
import com.ixtavik.posture.model.UserPrivateData
import repository.FirebasePostureRepository

/**
 * The user's experience and day logs.
 */
class AccountRepository(
    val dayLogDao: DayLogDao,
    private val database: AppDatabase,
    val userDao: UserPrivateDataDao
) : FirebasePostureRepository {

    /**
     * Adds the log's experience to the user and its counts to today's log (made on the first entry of the day),
     * both in one transaction. ActionError when today's experience would pass [DAILY_EXPERIENCE_LIMIT]: then
     * nothing is written.
     */
    override suspend fun insertDayLog(log: DayLog): SimpleResult = try {
        database.withTransaction {
            val today = dayLogDao.getTodayLog()
            val gained = (today?.expGained ?: 0) + log.expGained
            if (gained > DAILY_EXPERIENCE_LIMIT) {
                SimpleResult.ActionError
            } else {
                if (today == null) {
                    dayLogDao.insertLog(log)
                } else {
                    dayLogDao.updateLog(today.copy(expGained = gained, notifications = today.notifications + log.notifications,
                        exercises = today.exercises + log.exercises))
                }
                // Before a sign-in there is no user row yet: the signed-out one keeps the experience.
                if (userDao.getUserPrivateData() == null) userDao.insertUserPrivateData(UserPrivateData())
                userDao.addExperience(log.expGained)
                SimpleResult.Success
            }
        }
    } catch (e: SQLException) {
        SimpleResult.Error
    }

    /** The day logs of the last week, newest first (days without a log have none). */
    override suspend fun getLastWeekLogs(): List<DayLog> = dayLogDao.getLastWeekLogs()

    /** The logs of the last two days, newest first (the home pager). */
    fun observeLastTwoDays(): LiveData<List<DayLog>> = dayLogDao.observeLastTwoDays()

    companion object {
        /** The most experience a user can gain in one day. */
        const val DAILY_EXPERIENCE_LIMIT = 100
    }
}
