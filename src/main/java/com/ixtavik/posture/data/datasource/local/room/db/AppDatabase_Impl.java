/*
 * Implements the abstract database on Room's open-helper machinery for three tables: Reminder,
 * UserPrivateData and DayLog. createOpenHelper wraps a delegate that creates, drops, validates and
 * opens those tables in a RoomOpenHelper, and hands it to the configured helper factory;
 * clearAllTables later works through the helper this produces. createInvalidationTracker names the
 * same three tables, so the tracker watches all of them. Each DAO accessor creates its
 * implementation once, passing this database in, and caches it in a volatile field shared by all
 * threads.
 */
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

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Written at most once, under the lock in reminderDao(); volatile so a thread that reads it
     * without the lock sees a fully built instance.
     */
    public volatile ReminderDao reminderDao;

    /**
     * Cached by userPrivateDataDao() under the same once-only rule as reminderDao.
     */
    public volatile UserPrivateDataDao userPrivateDataDao;

    /**
     * Cached by dayLogDao() under the same once-only rule as reminderDao.
     */
    public volatile DayLogDao dayLogDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate declares schema version 1; the first string passed after it equals the hash
        // written into room_master_table below, so a file created here passes Room's identity
        // check on later opens.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Runs when the file has no schema yet; IF NOT EXISTS keeps a repeated call from
            // failing on tables already present.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // These column lists must stay in step with the expected columns built in onValidateSchema, or
                // the check there fails on every open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Reminder` (`reminderId` TEXT NOT NULL, `uid` TEXT NOT NULL, `name` TEXT NOT NULL, `timeInterval` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `alarmDays` TEXT NOT NULL, `color` INTEGER NOT NULL, `vibrationPattern` INTEGER NOT NULL, `soundUri` TEXT NOT NULL, `soundName` TEXT NOT NULL, PRIMARY KEY(`reminderId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserPrivateData` (`roomId` INTEGER NOT NULL, `uid` TEXT NOT NULL, `username` TEXT NOT NULL, `country` TEXT NOT NULL, `email` TEXT NOT NULL, `photoUrl` TEXT NOT NULL, `creationDate` INTEGER NOT NULL, `experience` INTEGER NOT NULL, `currentReminderId` TEXT NOT NULL, PRIMARY KEY(`roomId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DayLog` (`dateId` TEXT NOT NULL, `expGained` INTEGER NOT NULL, `notifications` INTEGER NOT NULL, `exercises` INTEGER NOT NULL, PRIMARY KEY(`dateId`))");
                // room_master_table is created alongside the entity tables so the identity hash
                // can be stored in the same file.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // id is the primary key, so INSERT OR REPLACE keeps a single row keyed 42 and
                // overwrites its hash instead of adding a second row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b425319682206d1313de46e316b17598')");
            }

            // Drops only the three entity tables; room_master_table is left in place.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Reminder`");
                _db.execSQL("DROP TABLE IF EXISTS `UserPrivateData`");
                _db.execSQL("DROP TABLE IF EXISTS `DayLog`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Registered callbacks are only checked for null here.
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            // Runs once, on a newly created file, after createAllTables.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            // mDatabase is set before the invalidation tracker and the callbacks run, so all of them see this _db
            // already stored.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Callbacks get the same _db in list order, after the tracker is ready.
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Nothing is done once migrations finish.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS sync triggers before any migration step alters tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Builds the expected TableInfo for each table, reads the live one and compares them
            // in the order Reminder, UserPrivateData, DayLog; the first mismatch ends the check,
            // so later tables are not reported.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Capacity 11 matches the eleven columns of the Reminder table.
                final HashMap<String, TableInfo.Column> _columnsReminder = new HashMap<String, TableInfo.Column>(11);
                // Arguments are name, type affinity, not-null, primary-key position, default value
                // and origin; reminderId alone has position 1, matching PRIMARY KEY(`reminderId`),
                // while 0 marks a non-key column.
                _columnsReminder.put("reminderId", new TableInfo.Column("reminderId", "TEXT", true, 1, null, 1));
                _columnsReminder.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, 1));
                _columnsReminder.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsReminder.put("timeInterval", new TableInfo.Column("timeInterval", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("alarmDays", new TableInfo.Column("alarmDays", "TEXT", true, 0, null, 1));
                _columnsReminder.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("vibrationPattern", new TableInfo.Column("vibrationPattern", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("soundUri", new TableInfo.Column("soundUri", "TEXT", true, 0, null, 1));
                _columnsReminder.put("soundName", new TableInfo.Column("soundName", "TEXT", true, 0, null, 1));
                // Both sets are empty because the table declares no foreign keys or indices;
                // adding either in createAllTables needs a matching entry here.
                final HashSet<TableInfo.ForeignKey> _foreignKeysReminder = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesReminder = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoReminder = new TableInfo("Reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
                // Reads the columns, keys and indices the open file actually has.
                final TableInfo _existingReminder = TableInfo.read(_db, "Reminder");
                if (!_infoReminder.equals(_existingReminder)) {
                    // The message names the table and its entity class, then prints the expected
                    // and found descriptions for comparison.
                    return new RoomOpenHelper.ValidationResult(false, "Reminder(com.ixtavik.posture.model.Reminder).\n"
                            + " Expected:\n" + _infoReminder + "\n"
                            + " Found:\n" + _existingReminder);
                }
                final HashMap<String, TableInfo.Column> _columnsUserPrivateData = new HashMap<String, TableInfo.Column>(9);
                // roomId is the sole key column here, matching PRIMARY KEY(`roomId`).
                _columnsUserPrivateData.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 1, null, 1));
                _columnsUserPrivateData.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, 1));
                _columnsUserPrivateData.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
                _columnsUserPrivateData.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
                _columnsUserPrivateData.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
                _columnsUserPrivateData.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", true, 0, null, 1));
                _columnsUserPrivateData.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", true, 0, null, 1));
                _columnsUserPrivateData.put("experience", new TableInfo.Column("experience", "INTEGER", true, 0, null, 1));
                _columnsUserPrivateData.put("currentReminderId", new TableInfo.Column("currentReminderId", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserPrivateData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserPrivateData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserPrivateData = new TableInfo("UserPrivateData", _columnsUserPrivateData, _foreignKeysUserPrivateData, _indicesUserPrivateData);
                final TableInfo _existingUserPrivateData = TableInfo.read(_db, "UserPrivateData");
                if (!_infoUserPrivateData.equals(_existingUserPrivateData)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserPrivateData(com.ixtavik.posture.model.UserPrivateData).\n"
                            + " Expected:\n" + _infoUserPrivateData + "\n"
                            + " Found:\n" + _existingUserPrivateData);
                }
                final HashMap<String, TableInfo.Column> _columnsDayLog = new HashMap<String, TableInfo.Column>(4);
                // dateId is stored as TEXT and is the only key column, matching PRIMARY
                // KEY(`dateId`).
                _columnsDayLog.put("dateId", new TableInfo.Column("dateId", "TEXT", true, 1, null, 1));
                _columnsDayLog.put("expGained", new TableInfo.Column("expGained", "INTEGER", true, 0, null, 1));
                _columnsDayLog.put("notifications", new TableInfo.Column("notifications", "INTEGER", true, 0, null, 1));
                _columnsDayLog.put("exercises", new TableInfo.Column("exercises", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDayLog = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDayLog = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDayLog = new TableInfo("DayLog", _columnsDayLog, _foreignKeysDayLog, _indicesDayLog);
                final TableInfo _existingDayLog = TableInfo.read(_db, "DayLog");
                if (!_infoDayLog.equals(_existingDayLog)) {
                    return new RoomOpenHelper.ValidationResult(false, "DayLog(com.ixtavik.posture.model.DayLog).\n"
                            + " Expected:\n" + _infoDayLog + "\n"
                            + " Found:\n" + _existingDayLog);
                }
                // Reached only when all three tables match their expected descriptions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b425319682206d1313de46e316b17598", "37d453ea2b9ac2035588a51e11ff421d");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        // The helper comes from configuration.sqliteOpenHelperFactory, built from the context, name and open callback.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views exist, so both maps are empty and only the three
        // listed tables are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Reminder","UserPrivateData","DayLog");
    }

    @Override
    public void clearAllTables() {
        // Asking for the writable database opens the file first if needed, which runs the delegate
        // callbacks above.
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back,
        // so the three tables are emptied together or not at all.
        beginTransaction();
        try {
            // DELETE removes rows but keeps the table definitions and room_master_table, so the
            // next open still passes validation.
            _db.execSQL("DELETE FROM `Reminder`");
            _db.execSQL("DELETE FROM `UserPrivateData`");
            _db.execSQL("DELETE FROM `DayLog`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list: none of them needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ReminderDao.class, Collections.emptyList());
        _typeConvertersMap.put(UserPrivateDataDao.class, Collections.emptyList());
        _typeConvertersMap.put(DayLogDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty set: the schema declares no auto-migration specs.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Fixed-size empty list: no automatic migrations exist for this schema.
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public ReminderDao reminderDao() {
        // Fast path without locking once the DAO exists; the null check is repeated inside the
        // lock so two racing threads still create only one instance.
        if (reminderDao != null) {
            return reminderDao;
        } else {
            synchronized(this) {
                if(reminderDao == null) {
                    // The implementation receives this database and runs its queries through it.
                    reminderDao = new ReminderDaoImpl(this);
                }
                return reminderDao;
            }
        }
    }

    @Override
    public UserPrivateDataDao userPrivateDataDao() {
        // Same double-checked creation as reminderDao, for the user-data DAO.
        if (userPrivateDataDao != null) {
            return userPrivateDataDao;
        } else {
            synchronized(this) {
                if(userPrivateDataDao == null) {
                    // Created at most once; later calls return this cached instance.
                    userPrivateDataDao = new UserPrivateDataDaoImpl(this);
                }
                return userPrivateDataDao;
            }
        }
    }

    @Override
    public DayLogDao dayLogDao() {
        // Same double-checked creation as reminderDao, for the day-log DAO.
        if (dayLogDao != null) {
            return dayLogDao;
        } else {
            synchronized(this) {
                if(dayLogDao == null) {
                    // Created at most once; later calls return this cached instance.
                    dayLogDao = new DayLogDaoImpl(this);
                }
                return dayLogDao;
            }
        }
    }
}
