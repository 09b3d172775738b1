package app.settings

import app.alarm.PostureAlarmManager
import app.dao.UserPrivateDataDao
import app.remote.RemoteQueries

/**
 * The user's settings: username, current reminder.
 */
class SettingsRepository(
    @JvmField val userDao: UserPrivateDataDao,
    private val remoteQueries: RemoteQueries,
    private val alarmManager: PostureAlarmManager
)
