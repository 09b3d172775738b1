package com.ixtavik.posture.data.datasource.local.room.db;

import app.dao.DayLogDao;
import app.dao.ReminderDao;
import app.dao.UserPrivateDataDao;

import androidx.room.RoomDatabase;

/**
 * The app's Room database; each accessor is named for the DAO it returns.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract ReminderDao reminderDao();

    public abstract UserPrivateDataDao userPrivateDataDao();

    public abstract DayLogDao dayLogDao();
}
