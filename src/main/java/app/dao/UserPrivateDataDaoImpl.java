package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import b7.j_2;

import app.model.JsonListConverter;

import com.ixtavik.posture.model.UserPrivateData;

import ec.l_2;

import gc.d_2;

import java.util.concurrent.Callable;

import l1.d0_2;
import l1.g0_2;
import l1.k_2;
import l1.o_2;
import l1.y_2;

import n1.b_2;
import n1.c_2;

import o1.e_2;

/**
 * Data access for the UserPrivateData table. Every query and update here targets the row with
 * roomId 1, so the table is used as a single-row store.
 */
public final class UserPrivateDataDaoImpl implements UserPrivateDataDao {
  public final y_2 __db;

  public final o_2<UserPrivateData> __insertionAdapterOfUserPrivateData;

  public final g0_2 __preparedStmtOfSetReminder;

  public final g0_2 __preparedStmtOfSetUsername;

  public final g0_2 __preparedStmtOfAddExperience;

  public UserPrivateDataDaoImpl(final y_2 __db) {
    this.__db = __db;
    // An existing row with the same key is overwritten, because the SQL uses INSERT OR REPLACE.
    this.__insertionAdapterOfUserPrivateData = new o_2<UserPrivateData>(__db) {
      @Override
      public String c() {
        // The nine placeholders are bound by position in e(), so the column order here and the
        // indexes 1 to 9 there must change together.
        return "INSERT OR REPLACE INTO `UserPrivateData` (`roomId`,`uid`,`username`,`country`,`email`,`photoUrl`,`creationDate`,`experience`,`currentReminderId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(e_2 stmt, UserPrivateData value) {
        // roomId and experience are primitives and are bound with no null check. Every other field
        // takes its own branch when null instead of going to s().
        stmt.k0(1, value.getRoomId());
        if (value.getUid() == null) {
          stmt.H(2);
        } else {
          stmt.s(2, value.getUid());
        }
        if (value.getUsername() == null) {
          stmt.H(3);
        } else {
          stmt.s(3, value.getUsername());
        }
        if (value.getCountry() == null) {
          stmt.H(4);
        } else {
          stmt.s(4, value.getCountry());
        }
        if (value.getEmail() == null) {
          stmt.H(5);
        } else {
          stmt.s(5, value.getEmail());
        }
        if (value.getPhotoUrl() == null) {
          stmt.H(6);
        } else {
          stmt.s(6, value.getPhotoUrl());
        }
        final Long _tmp;
        // The creation date is bound as the long from getTime(). A null date stays null and takes
        // the null branch at index 7; the read path passes that long to JsonListConverter.toDate.
        final j_2 _creationDate = value.getCreationDate();
        if (_creationDate == null) {
          _tmp = null;
        } else {
          _tmp = _creationDate.k().getTime();
        }
        if (_tmp == null) {
          stmt.H(7);
        } else {
          stmt.k0(7, _tmp);
        }
        stmt.k0(8, value.getExperience());
        if (value.getCurrentReminderId() == null) {
          stmt.H(9);
        } else {
          stmt.s(9, value.getCurrentReminderId());
        }
      }
    };
    this.__preparedStmtOfSetReminder = new g0_2(__db) {
      @Override
      public String c() {
        // An UPDATE with no row at roomId 1 changes nothing and raises no error.
        final String _query = "UPDATE UserPrivateData SET currentReminderId = ? WHERE roomId = 1";
        return _query;
      }
    };
    this.__preparedStmtOfSetUsername = new g0_2(__db) {
      @Override
      public String c() {
        final String _query = "UPDATE UserPrivateData SET username = ? WHERE roomId = 1";
        return _query;
      }
    };
    this.__preparedStmtOfAddExperience = new g0_2(__db) {
      @Override
      public String c() {
        // Adds to the stored value instead of replacing it: stored 120 and bound 30 leave 150, and
        // a negative argument lowers it.
        final String _query = "UPDATE UserPrivateData SET experience = experience + ? WHERE roomId = 1";
        return _query;
      }
    };
  }

  @Override
  public Object insertUserPrivateData(final UserPrivateData data,
      final d_2<? super l_2> continuation) {
    return k_2.b(__db, true,
        new Callable<l_2>() {
          @Override
          public l_2 call() throws Exception {
            // The finally block makes the closing call even when the write throws, and l_2.a is
            // returned only when no exception occurs.
            __db.a();
            __db.i();
            try {
              __insertionAdapterOfUserPrivateData.f(data);
              __db.n();
              return l_2.a;
            } finally {
              __db.j();
            }
          }
        }, continuation);
  }

  @Override
  public Object updateUid(final String uid, final d_2<? super l_2> continuation) {
    return k_2.b(__db, true,
        new Callable<l_2>() {
          @Override
          public l_2 call() throws Exception {
            // The prepared statement is taken before the work and handed back in the finally
            // block, so it is returned even when the update throws. A null argument takes its own
            // branch instead of going to s().
            final e_2 _stmt = __preparedStmtOfSetReminder.a();
            if (uid == null) {
              _stmt.H(1);
            } else {
              _stmt.s(1, uid);
            }
            __db.a();
            __db.i();
            try {
              _stmt.z();
              __db.n();
              return l_2.a;
            } finally {
              __db.j();
              __preparedStmtOfSetReminder.d(_stmt);
            }
          }
        }, continuation);
  }

  @Override
  public Object updateCurrentReminderId(final String reminderId,
      final d_2<? super l_2> continuation) {
    return k_2.b(__db, true,
        new Callable<l_2>() {
          @Override
          public l_2 call() throws Exception {
            final e_2 _stmt = __preparedStmtOfSetUsername.a();
            if (reminderId == null) {
              _stmt.H(1);
            } else {
              _stmt.s(1, reminderId);
            }
            __db.a();
            __db.i();
            try {
              _stmt.z();
              __db.n();
              return l_2.a;
            } finally {
              __db.j();
              __preparedStmtOfSetUsername.d(_stmt);
            }
          }
        }, continuation);
  }

  @Override
  public Object updateCurrentTheme(final int experience, final d_2<? super l_2> continuation) {
    return k_2.b(__db, true,
        new Callable<l_2>() {
          @Override
          public l_2 call() throws Exception {
            // experience is an int, so it is bound with no null branch.
            final e_2 _stmt = __preparedStmtOfAddExperience.a();
            _stmt.k0(1, experience);
            __db.a();
            __db.i();
            try {
              _stmt.z();
              __db.n();
              return l_2.a;
            } finally {
              __db.j();
              __preparedStmtOfAddExperience.d(_stmt);
            }
          }
        }, continuation);
  }

  @Override
  public LiveData<UserPrivateData> getUserPrivateDataLive() {
    // Only the first row of the result is read. With no row at roomId 1 the callable returns null,
    // so observers can receive null.
    final String _sql = "SELECT * FROM UserPrivateData WHERE roomId = 1";
    final d0_2 _statement = d0_2.d(_sql, 0);
    // The callable reruns whenever the UserPrivateData table is reported as changed. For that
    // reason the statement is kept across runs and only touched in finalize, while the cursor is
    // closed after every run.
    return __db.e.b(new String[] {"UserPrivateData"}, false, new Callable<UserPrivateData>() {
      @Override
      public UserPrivateData call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order SELECT * returns them in does not matter.
          final int _cursorIndexOfRoomId = b_2.a(_cursor, "roomId");
          final int _cursorIndexOfUid = b_2.a(_cursor, "uid");
          final int _cursorIndexOfUsername = b_2.a(_cursor, "username");
          final int _cursorIndexOfCountry = b_2.a(_cursor, "country");
          final int _cursorIndexOfEmail = b_2.a(_cursor, "email");
          final int _cursorIndexOfPhotoUrl = b_2.a(_cursor, "photoUrl");
          final int _cursorIndexOfCreationDate = b_2.a(_cursor, "creationDate");
          final int _cursorIndexOfExperience = b_2.a(_cursor, "experience");
          final int _cursorIndexOfCurrentReminderId = b_2.a(_cursor, "currentReminderId");
          final UserPrivateData _result;
          if(_cursor.moveToFirst()) {
            final int _tmpRoomId;
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            final String _tmpUid;
            // Nullable text columns are tested with isNull first, so a stored NULL reaches the
            // model as null instead of going through getString.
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
            // A NULL creation date reaches toDate as a null Long rather than as 0.
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final j_2 _tmpCreationDate;
            _tmpCreationDate = JsonListConverter.INSTANCE.toDate(_tmp);
            final int _tmpExperience;
            // roomId and experience are read with getInt and no null test.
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
        }
      }

      @Override
      public void finalize() {
        _statement.G();
      }
    });
  }

  @Override
  public Object getUserPrivateData(final d_2<? super UserPrivateData> continuation) {
    final String _sql = "SELECT * FROM UserPrivateData WHERE roomId = 1";
    final d0_2 _statement = d0_2.d(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return k_2.a(__db, false, _cancellationSignal, new Callable<UserPrivateData>() {
      @Override
      public UserPrivateData call() throws Exception {
        // This is the same mapping as the live query, but here the statement serves a single run.
        // It is therefore dealt with in the finally block right after the cursor is closed.
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoomId = b_2.a(_cursor, "roomId");
          final int _cursorIndexOfUid = b_2.a(_cursor, "uid");
          final int _cursorIndexOfUsername = b_2.a(_cursor, "username");
          final int _cursorIndexOfCountry = b_2.a(_cursor, "country");
          final int _cursorIndexOfEmail = b_2.a(_cursor, "email");
          final int _cursorIndexOfPhotoUrl = b_2.a(_cursor, "photoUrl");
          final int _cursorIndexOfCreationDate = b_2.a(_cursor, "creationDate");
          final int _cursorIndexOfExperience = b_2.a(_cursor, "experience");
          final int _cursorIndexOfCurrentReminderId = b_2.a(_cursor, "currentReminderId");
          final UserPrivateData _result;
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
            final j_2 _tmpCreationDate;
            _tmpCreationDate = JsonListConverter.INSTANCE.toDate(_tmp);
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
          _statement.G();
        }
      }
    }, continuation);
  }
}
