package app.account

import androidx.lifecycle.LiveData
import app.dao.DayLogDao
import app.dao.UserPrivateDataDao
import com.ixtavik.posture.data.datasource.local.room.db.AppDatabase
import com.ixtavik.posture.model.DayLog

/**
 * The user's experience and day logs.
 */
class AccountRepository(
    val dayLogDao: DayLogDao,
    private val database: AppDatabase,
    val userDao: UserPrivateDataDao
) {

    /** The logs of the last two days, newest first (the home pager). */
    fun observeLastTwoDays(): LiveData<List<DayLog>> = dayLogDao.observeLastTwoDays()
}
