package com.ixtavik.posture.data.datasource.local.room.db;

import app.dao.DayLogDao;
import app.dao.ReminderDao;
import app.dao.UserPrivateDataDao;

import l1.y_2;

/**
 * Each accessor's return type, not its name, tells which DAO it yields.
 */
public abstract class AppDatabase extends y_2 {
    public abstract ReminderDao userPrivateDataDao();

    public abstract UserPrivateDataDao dayLogDao();

    public abstract DayLogDao reminderDao();
}
