package com.ixtavik.posture.data.datasource.local.room.db;

import app.dao.DayLogDao;
import app.dao.ReminderDao;
import app.dao.UserPrivateDataDao;

import androidx.room.RoomDatabase;

/**
 * Each accessor's return type, not its name, tells which DAO it yields.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract ReminderDao userPrivateDataDao();

    public abstract UserPrivateDataDao dayLogDao();

    public abstract DayLogDao reminderDao();
}
