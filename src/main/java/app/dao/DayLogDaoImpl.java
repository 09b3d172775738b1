package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.ixtavik.posture.model.DayLog;

import ec.l_2;

import gc.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import l1.d0_2;
import l1.k_2;
import l1.n_2;
import l1.o_2;
import l1.y_2;

import n1.b_2;
import n1.c_2;

import o1.e_2;

public final class DayLogDaoImpl implements DayLogDao {
    public final y_2 __db;
    public final o_2<DayLog> __insertionAdapterOfDayLog;
    public final n_2<DayLog> __updateAdapterOfDayLog;

    public DayLogDaoImpl(final y_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfDayLog = new o_2<DayLog>(__db) {
            @Override
            public String c() {
                // With OR REPLACE, an insert that hits a uniqueness conflict deletes the old row
                // and writes this one instead of failing, so saving a day twice keeps only the
                // newer values.
                return "INSERT OR REPLACE INTO `DayLog` (`dateId`,`expGained`,`notifications`,`exercises`) VALUES (?,?,?,?)";
            }

            @Override
            public void e(final e_2 statement, final DayLog value) {
                // Placeholder positions follow the column list: 1 is dateId and 2 to 4 are the
                // counters. A null dateId is bound as SQL NULL, not as text.
                if (value.getDateId() == null) {
                    statement.H(1);
                } else {
                    statement.s(1, value.getDateId());
                }
                statement.k0(2, value.getExpGained());
                statement.k0(3, value.getNotifications());
                statement.k0(4, value.getExercises());
            }
        };
        this.__updateAdapterOfDayLog = new n_2<DayLog>(__db) {
            @Override
            public String c() {
                // dateId is both set and matched, so an update never moves a row to another date.
                // If no row has that dateId, nothing changes and no row is created.
                return "UPDATE OR ABORT `DayLog` SET `dateId` = ?,`expGained` = ?,`notifications` = ?,`exercises` = ? WHERE `dateId` = ?";
            }

            @Override
            public void e(final e_2 statement, final DayLog value) {
                if (value.getDateId() == null) {
                    statement.H(1);
                } else {
                    statement.s(1, value.getDateId());
                }
                statement.k0(2, value.getExpGained());
                statement.k0(3, value.getNotifications());
                statement.k0(4, value.getExercises());
                // Placeholder 5 is the WHERE key and must carry the same dateId as placeholder 1.
                // With a null dateId, "dateId = NULL" matches no row, so the update does nothing.
                if (value.getDateId() == null) {
                    statement.H(5);
                } else {
                    statement.s(5, value.getDateId());
                }
            }
        };
    }

    @Override
    public Object insertLog(final DayLog log, final d_2<? super l_2> dContinuation) {
        return k_2.b(__db, true, new Callable<l_2>() {
            @Override
            public l_2 call() {
                DayLogDaoImpl.this.__db.a();
                DayLogDaoImpl.this.__db.i();
                try {
                    DayLogDaoImpl.this.__insertionAdapterOfDayLog.f(log);
                    // This call is reached only when the write returned normally. The finally call
                    // below runs on every path, including a thrown write.
                    DayLogDaoImpl.this.__db.n();
                    return l_2.a;
                } finally {
                    DayLogDaoImpl.this.__db.j();
                }
            }
        }, dContinuation);
    }

    @Override
    public Object updateLog(final DayLog log, final d_2<? super l_2> dContinuation) {
        return k_2.b(__db, true, new Callable<l_2>() {
            @Override
            public l_2 call() {
                DayLogDaoImpl.this.__db.a();
                DayLogDaoImpl.this.__db.i();
                try {
                    DayLogDaoImpl.this.__updateAdapterOfDayLog.f(log);
                    DayLogDaoImpl.this.__db.n();
                    return l_2.a;
                } finally {
                    DayLogDaoImpl.this.__db.j();
                }
            }
        }, dContinuation);
    }

    @Override
    public Object getTodayLog(final d_2<? super DayLog> dContinuation) {
        // date('now', 'localtime') yields a zero-padded year-month-day string in device local
        // time. Today's row is found only if its dateId is stored in exactly that form.
        final String _sql = "SELECT * from DayLog WHERE dateId = date('now', 'localtime')";
        final d0_2 _statement = d0_2.d(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return k_2.a(__db, false, _cancellationSignal, new Callable<DayLog>() {
            @Override
            public DayLog call() {
                final Cursor _cursor = c_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfDateId = b_2.a(_cursor, "dateId");
                    final int _cursorIndexOfExpGained = b_2.a(_cursor, "expGained");
                    final int _cursorIndexOfNotifications = b_2.a(_cursor, "notifications");
                    final int _cursorIndexOfExercises = b_2.a(_cursor, "exercises");
                    final DayLog _result;
                    // Only the first row is read. A day with no row yields null, not a zeroed log.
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
                    // Both run even if mapping a row throws. The statement is released here
                    // because this query runs only once.
                    _cursor.close();
                    _statement.G();
                }
            }
        }, dContinuation);
    }

    @Override
    public Object getLastWeekLogs(final d_2<? super List<DayLog>> dContinuation) {
        // The window starts seven days before today and has no upper bound, newest first. Text
        // comparison works only because the dates are zero-padded. If all eight days from seven
        // days ago through today have rows, eight rows match and LIMIT 7 drops the oldest. Days
        // without a row are simply absent, so the list can be shorter or empty.
        final String _sql = "SELECT * from DayLog WHERE dateId >= (SELECT date('now', '-7 day', 'localtime')) ORDER BY dateId DESC LIMIT 7";
        final d0_2 _statement = d0_2.d(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return k_2.a(__db, false, _cancellationSignal, new Callable<List<DayLog>>() {
            @Override
            public List<DayLog> call() {
                final Cursor _cursor = c_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfDateId = b_2.a(_cursor, "dateId");
                    final int _cursorIndexOfExpGained = b_2.a(_cursor, "expGained");
                    final int _cursorIndexOfNotifications = b_2.a(_cursor, "notifications");
                    final int _cursorIndexOfExercises = b_2.a(_cursor, "exercises");
                    // The count only sizes the list. Rows are still added one by one in cursor
                    // order.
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
                    _statement.G();
                }
            }
        }, dContinuation);
    }

    @Override
    public LiveData<List<DayLog>> observeLastTwoDays() {
        // This uses the same window rule over two days. Rows for today, yesterday and two days ago
        // all match, and LIMIT 2 keeps the newest two.
        final String _sql = "SELECT * from DayLog WHERE dateId >= (SELECT date('now', '-2 day', 'localtime')) ORDER BY dateId DESC LIMIT 2";
        final d0_2 _statement = d0_2.d(_sql, 0);
        return __db.e.b(new String[]{"DayLog"}, false, new Callable<List<DayLog>>() {
            @Override
            public List<DayLog> call() {
                final Cursor _cursor = c_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfDateId = b_2.a(_cursor, "dateId");
                    final int _cursorIndexOfExpGained = b_2.a(_cursor, "expGained");
                    final int _cursorIndexOfNotifications = b_2.a(_cursor, "notifications");
                    final int _cursorIndexOfExercises = b_2.a(_cursor, "exercises");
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
                    // Only the cursor is closed here. The statement must survive for later runs of
                    // this callable.
                    _cursor.close();
                }
            }

            // The query is reused on every refresh, so it is released only when the callable is collected
            @Override
            public void finalize() {
                _statement.G();
            }
        });
    }
}
