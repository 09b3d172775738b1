/*
 * Stores and reads one user-profile row in a Room table, through suspend functions and LiveData.
 * The constructor builds one insert adapter and four reusable UPDATE statements, all on the shared
 * database. Each write runs inside its own transaction and passes its result back through the
 * continuation. Every update and query hard-codes roomId = 1, so an update changes nothing until a
 * row with that key has been inserted. The creation date is written as epoch milliseconds and is
 * turned back into a Timestamp by JsonListConverter on read.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import androidx.room.CoroutinesRoom;

import app.model.JsonListConverter;

import com.ixtavik.posture.model.UserPrivateData;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.firebase.Timestamp;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class UserPrivateDataDaoImpl implements UserPrivateDataDao {
  /**
   * The one database behind every statement, transaction and query in this class; it is fixed by
   * the constructor.
   */
  public final RoomDatabase __db;

  /**
   * Writes a whole UserPrivateData. Because the SQL is INSERT OR REPLACE, inserting a roomId that
   * already exists replaces that row instead of failing.
   */
  public final EntityInsertionAdapter<UserPrivateData> __insertionAdapterOfUserPrivateData;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and reuses it between acquire and release, so
   * every acquire below is paired with a release in a finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCurrentReminderId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateUid;

  public final SharedSQLiteStatement __preparedStmtOfSetUsername;

  /**
   * Unlike the other three statements, this one changes the stored value relative to itself
   * instead of overwriting it.
   */
  public final SharedSQLiteStatement __preparedStmtOfAddExperience;

  public UserPrivateDataDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserPrivateData = new EntityInsertionAdapter<UserPrivateData>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders are bound by position in bind(), so the column order here and the
        // indexes 1 to 9 there must change together.
        return "INSERT OR REPLACE INTO `UserPrivateData` (`roomId`,`uid`,`username`,`country`,`email`,`photoUrl`,`creationDate`,`experience`,`currentReminderId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPrivateData value) {
        // roomId and experience are primitives and are bound with no null check. Every other field
        // takes its own branch when null instead of going to bindString.
        stmt.bindLong(1, value.getRoomId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountry());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhotoUrl());
        }
        final Long _tmp;
        // A Timestamp is stored as the millisecond time of its Date. For example, a Timestamp 1.5
        // seconds after the epoch becomes 1500. A null date stays null and is bound as SQL NULL in
        // slot 7.
        final Timestamp _creationDate = value.getCreationDate();
        if (_creationDate == null) {
          _tmp = null;
        } else {
          _tmp = _creationDate.toDate().getTime();
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        stmt.bindLong(8, value.getExperience());
        if (value.getCurrentReminderId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCurrentReminderId());
        }
      }
    };
    // Each update statement binds only slot 1, because the row key is written into the SQL as the
    // literal 1.
    this.__preparedStmtOfUpdateCurrentReminderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // If no row has roomId 1, this update matches zero rows and raises no error.
        final String _query = "UPDATE UserPrivateData SET currentReminderId = ? WHERE roomId = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE UserPrivateData SET uid = ? WHERE roomId = 1";
      }
    };
    this.__preparedStmtOfSetUsername = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserPrivateData SET username = ? WHERE roomId = 1";
        return _query;
      }
    };
    this.__preparedStmtOfAddExperience = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The addition happens inside the one SQL statement, so the stored value is never read
        // into Java first. For example, a stored 40 with an argument of 15 becomes 55, and a
        // negative argument subtracts.
        final String _query = "UPDATE UserPrivateData SET experience = experience + ? WHERE roomId = 1";
        return _query;
      }
    };
  }

  @Override
  public Object insertUserPrivateData(final UserPrivateData data,
      final Continuation<? super Unit> continuation) {
    // The true argument asks CoroutinesRoom to run the callable as a transaction. The returned
    // Object is what the suspend function hands back, and the Unit result arrives through the
    // continuation.
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            // The finally block makes the closing call even when the write throws, and Unit.INSTANCE is
            // returned only when no exception occurs.
            __db.beginTransaction();
            try {
              __insertionAdapterOfUserPrivateData.insert(data);
              // This is reached only when the insert did not throw. Without this mark,
              // endTransaction rolls the write back.
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
            }
          }
        }, continuation);
  }

  @Override
  public Object updateUid(final String uid, final Continuation<? super Unit> continuation) {
    // The update methods all follow one order: acquire the statement, bind, begin the transaction,
    // execute, mark success, then end the transaction and release.
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            // The prepared statement is taken before the work and handed back in the finally
            // block, so it is returned even when the update throws. A null argument takes its own
            // branch instead of going to bindString.
            final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUid.acquire();
            if (uid == null) {
              _stmt.bindNull(1);
            } else {
              _stmt.bindString(1, uid);
            }
            // Binding happens before the transaction starts, and the statement stays held until
            // after endTransaction.
            __db.beginTransaction();
            try {
              // The count of changed rows returned here is discarded, so the caller is not told
              // when row 1 is missing.
              _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
              __preparedStmtOfUpdateUid.release(_stmt);
            }
          }
        }, continuation);
  }

  @Override
  public Object updateCurrentReminderId(final String reminderId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            // Same sequence as updateUid, on the currentReminderId statement. Passing null clears
            // the column.
            final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrentReminderId.acquire();
            if (reminderId == null) {
              _stmt.bindNull(1);
            } else {
              _stmt.bindString(1, reminderId);
            }
            __db.beginTransaction();
            try {
              _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
              __preparedStmtOfUpdateCurrentReminderId.release(_stmt);
            }
          }
        }, continuation);
  }

  @Override
  public Object setUsername(final String username, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            // Same sequence again for the username column. A null argument stores SQL NULL.
            final SupportSQLiteStatement _stmt = __preparedStmtOfSetUsername.acquire();
            if (username == null) {
              _stmt.bindNull(1);
            } else {
              _stmt.bindString(1, username);
            }
            __db.beginTransaction();
            try {
              _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
              __preparedStmtOfSetUsername.release(_stmt);
            }
          }
        }, continuation);
  }

  @Override
  public Object addExperience(final int experience, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            final SupportSQLiteStatement _stmt = __preparedStmtOfAddExperience.acquire();
            // The int argument is widened to a long for binding. It has no null branch because it
            // is a primitive.
            _stmt.bindLong(1, experience);
            __db.beginTransaction();
            try {
              _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
              __preparedStmtOfAddExperience.release(_stmt);
            }
          }
        }, continuation);
  }

  @Override
  public LiveData<UserPrivateData> getUserPrivateDataLive() {
    // The query has no parameters, so the statement is acquired with zero bind slots.
    final String _sql = "SELECT * FROM UserPrivateData WHERE roomId = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While observed, the LiveData re-runs the callable each time the UserPrivateData table is
    // invalidated. The false flag means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"UserPrivateData"}, false, new Callable<UserPrivateData>() {
      @Override
      public UserPrivateData call() throws Exception {
        // Each re-run opens a fresh cursor on the same statement and closes it in finally. The
        // statement itself is kept for later runs and released only in finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so SELECT * still maps correctly if the column order
          // differs. A missing column throws.
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
          final int _cursorIndexOfCurrentReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentReminderId");
          final UserPrivateData _result;
          // At most the first matching row is read. When no row has roomId 1, the LiveData emits
          // null.
          if(_cursor.moveToFirst()) {
            final int _tmpRoomId;
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            // Reading into a nullable Long keeps a NULL column null, instead of turning it into 0,
            // before JsonListConverter.toDate rebuilds the Timestamp.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final Timestamp _tmpCreationDate;
            _tmpCreationDate = JsonListConverter.toDate(_tmp);
            final int _tmpExperience;
            _tmpExperience = _cursor.getInt(_cursorIndexOfExperience);
            final String _tmpCurrentReminderId;
            if (_cursor.isNull(_cursorIndexOfCurrentReminderId)) {
              _tmpCurrentReminderId = null;
            } else {
              _tmpCurrentReminderId = _cursor.getString(_cursorIndexOfCurrentReminderId);
            }
            // The constructor arguments follow the same column order as the insert.
            _result = new UserPrivateData(_tmpRoomId,_tmpUid,_tmpUsername,_tmpCountry,_tmpEmail,_tmpPhotoUrl,_tmpCreationDate,_tmpExperience,_tmpCurrentReminderId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query statement outlives each run, so it is released here when this callable is
      // finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getUserPrivateData(final Continuation<? super UserPrivateData> continuation) {
    final String _sql = "SELECT * FROM UserPrivateData WHERE roomId = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal goes to CoroutinesRoom along with the callable. The query call inside passes null
    // as its own signal.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // False means the read runs without a transaction, unlike the writes above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserPrivateData>() {
      @Override
      public UserPrivateData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
          final int _cursorIndexOfCurrentReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentReminderId");
          final UserPrivateData _result;
          // When no row has roomId 1, null is returned through the continuation.
          if(_cursor.moveToFirst()) {
            final int _tmpRoomId;
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final Timestamp _tmpCreationDate;
            _tmpCreationDate = JsonListConverter.toDate(_tmp);
            final int _tmpExperience;
            _tmpExperience = _cursor.getInt(_cursorIndexOfExperience);
            final String _tmpCurrentReminderId;
            if (_cursor.isNull(_cursorIndexOfCurrentReminderId)) {
              _tmpCurrentReminderId = null;
            } else {
              _tmpCurrentReminderId = _cursor.getString(_cursorIndexOfCurrentReminderId);
            }
            _result = new UserPrivateData(_tmpRoomId,_tmpUid,_tmpUsername,_tmpCountry,_tmpEmail,_tmpPhotoUrl,_tmpCreationDate,_tmpExperience,_tmpCurrentReminderId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This one-shot read releases the statement together with the cursor, whereas the
          // LiveData version keeps its statement across re-runs.
          _statement.release();
        }
      }
    }, continuation);
  }
}
