package com.ixtavik.posture.data.datasource.local.room.db;

import android.content.Context;

import app.dao.DayLogDao;
import app.dao.DayLogDaoImpl;
import app.dao.ReminderDao;
import app.dao.ReminderDaoImpl;
import app.dao.UserPrivateDataDao;
import app.dao.UserPrivateDataDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import l1.c0_2;
import l1.l_2;
import l1.t_2;

import n1.c_2;
import n1.d_2;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so a DAO published by one thread under the lock is fully visible to threads that
     * read it without locking.
     */
    public volatile ReminderDao userPrivateDataDao;

    public volatile UserPrivateDataDao dayLogDao;

    public volatile DayLogDao reminderDao;

    @Override
    public o1.b_2 d(l_2 configuration) {
        // The first hash string must equal the one the create step writes into room_master_table;
        // change both together whenever a table definition changes.
        final c0_2 _openCallback = new c0_2(configuration, new c0_2.a_2(1) {
            @Override
            public void a(o1.a_2 _db) {
                // These column lists must stay in step with the expected columns built in g, or
                // the check there fails on every open.
                _db.r("CREATE TABLE IF NOT EXISTS `Reminder` (`reminderId` TEXT NOT NULL, `uid` TEXT NOT NULL, `name` TEXT NOT NULL, `timeInterval` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `alarmDays` TEXT NOT NULL, `color` INTEGER NOT NULL, `vibrationPattern` INTEGER NOT NULL, `soundUri` TEXT NOT NULL, `soundName` TEXT NOT NULL, PRIMARY KEY(`reminderId`))");
                _db.r("CREATE TABLE IF NOT EXISTS `UserPrivateData` (`roomId` INTEGER NOT NULL, `uid` TEXT NOT NULL, `username` TEXT NOT NULL, `country` TEXT NOT NULL, `email` TEXT NOT NULL, `photoUrl` TEXT NOT NULL, `creationDate` INTEGER NOT NULL, `experience` INTEGER NOT NULL, `currentReminderId` TEXT NOT NULL, PRIMARY KEY(`roomId`))");
                _db.r("CREATE TABLE IF NOT EXISTS `DayLog` (`dateId` TEXT NOT NULL, `expGained` INTEGER NOT NULL, `notifications` INTEGER NOT NULL, `exercises` INTEGER NOT NULL, PRIMARY KEY(`dateId`))");
                // The fixed id lets INSERT OR REPLACE overwrite a single row on each run instead
                // of adding rows.
                _db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b425319682206d1313de46e316b17598')");
            }

            @Override
            public void b(o1.a_2 _db) {
                _db.r("DROP TABLE IF EXISTS `Reminder`");
                _db.r("DROP TABLE IF EXISTS `UserPrivateData`");
                _db.r("DROP TABLE IF EXISTS `DayLog`");
                if (AppDatabase_Impl.this.g != null) {
                    int _size = AppDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Registered callbacks are only checked for null here.
                        Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public void c(o1.a_2 _db) {
                if (AppDatabase_Impl.this.g != null) {
                    int _size = AppDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
                    }
                }
            }

            // Field a is assigned before k and the callbacks run, so all of them see this _db
            // already stored.
            @Override
            public void d(o1.a_2 _db) {
                AppDatabase_Impl.this.a = _db;
                AppDatabase_Impl.this.k(_db);
                if (AppDatabase_Impl.this.g != null) {
                    int _size = AppDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e(o1.a_2 _db) {
            }

            @Override
            public void f(o1.a_2 _db) {
                c_2.a(_db);
            }

            // Compares each table's expected shape with what the database holds, in the order
            // Reminder, UserPrivateData, DayLog. The first mismatch returns false with both
            // descriptions; true comes only when all three match.
            @Override
            public c0_2.b_2 g(o1.a_2 _db) {
                // Capacity equals the column count: 11 here, 9 and 4 for the later tables. The
                // fourth argument is 1 only for each table's PRIMARY KEY column.
                final HashMap<String, d_2.a_2> _columnsReminder = new HashMap<String, d_2.a_2>(11);
                _columnsReminder.put("reminderId", new d_2.a_2("reminderId", "TEXT", true, 1, null, 1));
                _columnsReminder.put("uid", new d_2.a_2("uid", "TEXT", true, 0, null, 1));
                _columnsReminder.put("name", new d_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsReminder.put("timeInterval", new d_2.a_2("timeInterval", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("startTime", new d_2.a_2("startTime", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("endTime", new d_2.a_2("endTime", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("alarmDays", new d_2.a_2("alarmDays", "TEXT", true, 0, null, 1));
                _columnsReminder.put("color", new d_2.a_2("color", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("vibrationPattern", new d_2.a_2("vibrationPattern", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("soundUri", new d_2.a_2("soundUri", "TEXT", true, 0, null, 1));
                _columnsReminder.put("soundName", new d_2.a_2("soundName", "TEXT", true, 0, null, 1));
                // Empty because the CREATE statements declare no foreign keys or indices; adding
                // one there needs a matching entry here.
                final HashSet<d_2.b_2> _foreignKeysReminder = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesReminder = new HashSet<d_2.d_3>(0);
                final d_2 _infoReminder = new d_2("Reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
                final d_2 _existingReminder = d_2.a(_db, "Reminder");
                if (!_infoReminder.equals(_existingReminder)) {
                    return new c0_2.b_2(false, "Reminder(com.ixtavik.posture.model.Reminder).\n"
                            + " Expected:\n" + _infoReminder + "\n"
                            + " Found:\n" + _existingReminder);
                }
                final HashMap<String, d_2.a_2> _columnsUserPrivateData = new HashMap<String, d_2.a_2>(9);
                _columnsUserPrivateData.put("roomId", new d_2.a_2("roomId", "INTEGER", true, 1, null, 1));
                _columnsUserPrivateData.put("uid", new d_2.a_2("uid", "TEXT", true, 0, null, 1));
                _columnsUserPrivateData.put("username", new d_2.a_2("username", "TEXT", true, 0, null, 1));
                _columnsUserPrivateData.put("country", new d_2.a_2("country", "TEXT", true, 0, null, 1));
                _columnsUserPrivateData.put("email", new d_2.a_2("email", "TEXT", true, 0, null, 1));
                _columnsUserPrivateData.put("photoUrl", new d_2.a_2("photoUrl", "TEXT", true, 0, null, 1));
                _columnsUserPrivateData.put("creationDate", new d_2.a_2("creationDate", "INTEGER", true, 0, null, 1));
                _columnsUserPrivateData.put("experience", new d_2.a_2("experience", "INTEGER", true, 0, null, 1));
                _columnsUserPrivateData.put("currentReminderId", new d_2.a_2("currentReminderId", "TEXT", true, 0, null, 1));
                final HashSet<d_2.b_2> _foreignKeysUserPrivateData = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesUserPrivateData = new HashSet<d_2.d_3>(0);
                final d_2 _infoUserPrivateData = new d_2("UserPrivateData", _columnsUserPrivateData, _foreignKeysUserPrivateData, _indicesUserPrivateData);
                final d_2 _existingUserPrivateData = d_2.a(_db, "UserPrivateData");
                if (!_infoUserPrivateData.equals(_existingUserPrivateData)) {
                    return new c0_2.b_2(false, "UserPrivateData(com.ixtavik.posture.model.UserPrivateData).\n"
                            + " Expected:\n" + _infoUserPrivateData + "\n"
                            + " Found:\n" + _existingUserPrivateData);
                }
                final HashMap<String, d_2.a_2> _columnsDayLog = new HashMap<String, d_2.a_2>(4);
                _columnsDayLog.put("dateId", new d_2.a_2("dateId", "TEXT", true, 1, null, 1));
                _columnsDayLog.put("expGained", new d_2.a_2("expGained", "INTEGER", true, 0, null, 1));
                _columnsDayLog.put("notifications", new d_2.a_2("notifications", "INTEGER", true, 0, null, 1));
                _columnsDayLog.put("exercises", new d_2.a_2("exercises", "INTEGER", true, 0, null, 1));
                final HashSet<d_2.b_2> _foreignKeysDayLog = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesDayLog = new HashSet<d_2.d_3>(0);
                final d_2 _infoDayLog = new d_2("DayLog", _columnsDayLog, _foreignKeysDayLog, _indicesDayLog);
                final d_2 _existingDayLog = d_2.a(_db, "DayLog");
                if (!_infoDayLog.equals(_existingDayLog)) {
                    return new c0_2.b_2(false, "DayLog(com.ixtavik.posture.model.DayLog).\n"
                            + " Expected:\n" + _infoDayLog + "\n"
                            + " Found:\n" + _existingDayLog);
                }
                return new c0_2.b_2(true, null);
            }
        }, "b425319682206d1313de46e316b17598", "37d453ea2b9ac2035588a51e11ff421d");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // Only the context is checked; a null _name is passed on as is.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final o1.b_2.b_3 _sqliteConfig = new o1.b_2.b_3(_context, _name, _openCallback, false);
        // The helper comes from configuration.a, built from the context, name and open callback.
        final o1.b_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public t_2 c() {
        // No shadow tables or views; the listed names must match the three tables created in the
        // open callback.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new t_2(this, _shadowTablesMap, _viewTables, "Reminder","UserPrivateData","DayLog");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        // Every DAO maps to an empty list, so no converter class is listed for any of them.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ReminderDao.class, Collections.emptyList());
        _typeConvertersMap.put(UserPrivateDataDao.class, Collections.emptyList());
        _typeConvertersMap.put(DayLogDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends m1.a_2>> f() {
        // Empty: no auto-migration spec classes are declared.
        final HashSet<Class<? extends m1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends m1.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<m1.b_2> e(
            Map<Class<? extends m1.a_2>, m1.a_2> autoMigrationSpecs) {
        // Zero-length array, so the returned list is empty and fixed-size.
        final List<m1.b_2> _autoMigrations = Arrays.asList(new m1.b_2[0]);
        return _autoMigrations;
    }

    /**
     * Double-checked locking: the unlocked read serves the common case, and the second check under
     * the lock keeps two threads from each building a ReminderDaoImpl.
     */
    @Override
    public ReminderDao userPrivateDataDao() {
        if (userPrivateDataDao != null) {
            return userPrivateDataDao;
        } else {
            synchronized(this) {
                if(userPrivateDataDao == null) {
                    userPrivateDataDao = new ReminderDaoImpl(this);
                }
                return userPrivateDataDao;
            }
        }
    }

    /**
     * Same pattern; this accessor builds a UserPrivateDataDaoImpl.
     */
    @Override
    public UserPrivateDataDao dayLogDao() {
        if (dayLogDao != null) {
            return dayLogDao;
        } else {
            synchronized(this) {
                if(dayLogDao == null) {
                    dayLogDao = new UserPrivateDataDaoImpl(this);
                }
                return dayLogDao;
            }
        }
    }

    /**
     * Same pattern; this accessor builds a DayLogDaoImpl.
     */
    @Override
    public DayLogDao reminderDao() {
        if (reminderDao != null) {
            return reminderDao;
        } else {
            synchronized(this) {
                if(reminderDao == null) {
                    reminderDao = new DayLogDaoImpl(this);
                }
                return reminderDao;
            }
        }
    }
}
