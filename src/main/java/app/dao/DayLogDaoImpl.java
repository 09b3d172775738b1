/*
 * Implements the day log operations with SQL against the DayLog table, whose columns are dateId,
 * expGained, notifications and exercises. The constructor builds an insertion adapter and an
 * update adapter that bind a record's fields to statement placeholders, and the write methods run
 * them inside a transaction through CoroutinesRoom. The suspending reads and the LiveData query
 * map cursor rows to records in the same way, and they compare dateId as text against SQLite
 * date() values in local time. The one-shot queries release their pooled statement in a finally
 * block, while the observed query keeps its statement for repeated runs.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.ixtavik.posture.model.DayLog;

import androidx.room.CoroutinesRoom;

import androidx.room.EntityDeletionOrUpdateAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class DayLogDaoImpl implements DayLogDao {
    /**
     * Database shared by both adapters and every query; all statements and transactions run
     * through it.
     */
    public final RoomDatabase __db;
    /**
     * Writes with INSERT OR REPLACE, so a row that conflicts on a unique key is replaced instead
     * of raising an error.
     */
    public final EntityInsertionAdapter<DayLog> __insertionAdapterOfDayLog;
    /**
     * Writes with UPDATE OR ABORT keyed by dateId, so a record whose dateId matches no row changes
     * nothing.
     */
    public final EntityDeletionOrUpdateAdapter<DayLog> __updateAdapterOfDayLog;

    public DayLogDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDayLog = new EntityInsertionAdapter<DayLog>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DayLog` (`dateId`,`expGained`,`notifications`,`exercises`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final DayLog value) {
                // dateId is a nullable String and needs an explicit null bind; the int columns
                // below are always bound as longs.
                if (value.getDateId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getDateId());
                }
                // Placeholder positions 2 to 4 follow the column order listed in the INSERT
                // statement.
                statement.bindLong(2, value.getExpGained());
                statement.bindLong(3, value.getNotifications());
                statement.bindLong(4, value.getExercises());
            }
        };
        this.__updateAdapterOfDayLog = new EntityDeletionOrUpdateAdapter<DayLog>(__db) {
            @Override
            public String createQuery() {
                // On a constraint conflict the statement is aborted and the error reaches the
                // caller, instead of other data being replaced.
                return "UPDATE OR ABORT `DayLog` SET `dateId` = ?,`expGained` = ?,`notifications` = ?,`exercises` = ? WHERE `dateId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final DayLog value) {
                if (value.getDateId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getDateId());
                }
                statement.bindLong(2, value.getExpGained());
                statement.bindLong(3, value.getNotifications());
                statement.bindLong(4, value.getExercises());
                // Position 5 is the WHERE key and takes the same dateId as position 1, so the row
                // is found by its own key and dateId itself is never changed by this update.
                if (value.getDateId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDateId());
                }
            }
        };
    }

    @Override
    public Object insertLog(final DayLog log, final Continuation<? super Unit> continuation) {
        // The true flag marks this block as transactional; like any suspending function seen from
        // Java, the method returns Object and receives the caller's continuation.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // endTransaction in the finally block commits only if setTransactionSuccessful was
                // reached; if the insert throws, the work is rolled back and the exception
                // propagates to the coroutine.
                DayLogDaoImpl.this.__db.beginTransaction();
                try {
                    DayLogDaoImpl.this.__insertionAdapterOfDayLog.insert(log);
                    DayLogDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DayLogDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateLog(final DayLog log, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                DayLogDaoImpl.this.__db.beginTransaction();
                try {
                    // handle runs the UPDATE for this one record; its affected-row count is
                    // dropped, so a missing row goes unreported.
                    DayLogDaoImpl.this.__updateAdapterOfDayLog.handle(log);
                    DayLogDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DayLogDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getTodayLog(final Continuation<? super DayLog> continuation) {
        // date('now', 'localtime') yields the device-local date as YYYY-MM-DD text, so only a row
        // whose dateId holds exactly that text matches.
        final String _sql = "SELECT * from DayLog WHERE dateId = date('now', 'localtime')";
        // The query has no placeholders, hence zero bind arguments; the pooled statement must be
        // released once the query finishes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The cancellation signal lets a cancelled coroutine interrupt the query while it runs.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false: a read that runs without a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DayLog>() {
            @Override
            public DayLog call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are resolved once by name and throw if the result lacks a column, so
                    // a renamed column fails here instead of a wrong column being read.
                    final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
                    final int _cursorIndexOfExpGained = CursorUtil.getColumnIndexOrThrow(_cursor, "expGained");
                    final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
                    final int _cursorIndexOfExercises = CursorUtil.getColumnIndexOrThrow(_cursor, "exercises");
                    final DayLog _result;
                    // Only the first row is read; when no row exists for today the result is null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpDateId;
                        if (_cursor.isNull(_cursorIndexOfDateId)) {
                            _tmpDateId = null;
                        } else {
                            _tmpDateId = _cursor.getString(_cursorIndexOfDateId);
                        }
                        final int _tmpExpGained;
                        _tmpExpGained = _cursor.getInt(_cursorIndexOfExpGained);
                        final int _tmpNotifications;
                        _tmpNotifications = _cursor.getInt(_cursorIndexOfNotifications);
                        final int _tmpExercises;
                        _tmpExercises = _cursor.getInt(_cursorIndexOfExercises);
                        _result = new DayLog(_tmpDateId,_tmpExpGained,_tmpNotifications,_tmpExercises);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Both the cursor and the statement are released on every path, exceptions
                    // included, because each call acquires its own statement.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getLastWeekLogs(final Continuation<? super List<DayLog>> continuation) {
        // Text comparison works because YYYY-MM-DD sorts chronologically. The bound is the date
        // seven days back, so today and the seven days before it give eight candidate dates, and
        // DESC with LIMIT 7 keeps the seven newest rows, dropping the oldest.
        final String _sql = "SELECT * from DayLog WHERE dateId >= (SELECT date('now', '-7 day', 'localtime')) ORDER BY dateId DESC LIMIT 7";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DayLog>>() {
            @Override
            public List<DayLog> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
                    final int _cursorIndexOfExpGained = CursorUtil.getColumnIndexOrThrow(_cursor, "expGained");
                    final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
                    final int _cursorIndexOfExercises = CursorUtil.getColumnIndexOrThrow(_cursor, "exercises");
                    // Capacity comes from the row count; no matching rows give an empty list, not
                    // null.
                    final List<DayLog> _result = new ArrayList<DayLog>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DayLog _item;
                        final String _tmpDateId;
                        if (_cursor.isNull(_cursorIndexOfDateId)) {
                            _tmpDateId = null;
                        } else {
                            _tmpDateId = _cursor.getString(_cursorIndexOfDateId);
                        }
                        final int _tmpExpGained;
                        _tmpExpGained = _cursor.getInt(_cursorIndexOfExpGained);
                        final int _tmpNotifications;
                        _tmpNotifications = _cursor.getInt(_cursorIndexOfNotifications);
                        final int _tmpExercises;
                        _tmpExercises = _cursor.getInt(_cursorIndexOfExercises);
                        _item = new DayLog(_tmpDateId,_tmpExpGained,_tmpNotifications,_tmpExercises);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<DayLog>> observeLastTwoDays() {
        // Same pattern with a two-day bound: today and the two days before it give three candidate
        // dates, and LIMIT 2 keeps the two newest rows, newest first.
        final String _sql = "SELECT * from DayLog WHERE dateId >= (SELECT date('now', '-2 day', 'localtime')) ORDER BY dateId DESC LIMIT 2";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The callable reruns whenever the DayLog table is written, so observers get a fresh list
        // after insertLog or updateLog; false means the query runs outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"DayLog"}, false, new Callable<List<DayLog>>() {
            @Override
            public List<DayLog> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
                    final int _cursorIndexOfExpGained = CursorUtil.getColumnIndexOrThrow(_cursor, "expGained");
                    final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
                    final int _cursorIndexOfExercises = CursorUtil.getColumnIndexOrThrow(_cursor, "exercises");
                    final List<DayLog> _result = new ArrayList<DayLog>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DayLog _item;
                        final String _tmpDateId;
                        if (_cursor.isNull(_cursorIndexOfDateId)) {
                            _tmpDateId = null;
                        } else {
                            _tmpDateId = _cursor.getString(_cursorIndexOfDateId);
                        }
                        final int _tmpExpGained;
                        _tmpExpGained = _cursor.getInt(_cursorIndexOfExpGained);
                        final int _tmpNotifications;
                        _tmpNotifications = _cursor.getInt(_cursorIndexOfNotifications);
                        final int _tmpExercises;
                        _tmpExercises = _cursor.getInt(_cursorIndexOfExercises);
                        _item = new DayLog(_tmpDateId,_tmpExpGained,_tmpNotifications,_tmpExercises);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query is reused on every refresh, so it is released only when the callable is collected
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
