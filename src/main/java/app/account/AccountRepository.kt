package app.account

import app.dao.DayLogDao
import app.dao.UserPrivateDataDao
import com.ixtavik.posture.data.datasource.local.room.db.AppDatabase

/**
 * The user's experience and day logs.
 */
class AccountRepository(
    val dayLogDao: DayLogDao,
    private val database: AppDatabase,
    val userDao: UserPrivateDataDao
)
