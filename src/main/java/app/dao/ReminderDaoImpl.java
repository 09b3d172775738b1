/*
 * Maps Reminder objects to and from the Reminder table through Room, and joins that table with
 * UserPrivateData to find a user's current reminder. Writes go through two adapters built once in
 * the constructor: one binds all eleven columns into an INSERT OR REPLACE, the other binds only
 * the key for a DELETE. Reads acquire a RoomSQLiteQuery, run it on a Cursor, and rebuild each
 * Reminder column by column, turning the alarmDays JSON text back into a list. One-shot reads and
 * writes run as coroutines via CoroutinesRoom, while the LiveData reads rerun whenever either
 * joined table changes. All of this work goes through the RoomDatabase held in __db.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtavik.posture.model.Reminder;

import app.model.JsonListConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ReminderDaoImpl implements ReminderDao {
   /**
    * The database that every query and adapter here runs against; the transactions begun below and
    * the invalidation tracker that drives the LiveData reads both belong to it.
    */
   public final RoomDatabase __db;
   /**
    * Built once and reused for every insert; its statement text and its bind order are both fixed
    * by the anonymous class in the constructor.
    */
   public final EntityInsertionAdapter<Reminder> __insertionAdapterOfReminder;
   /**
    * Used only for deletes in this class, and keyed solely on reminderId.
    */
   public final EntityDeletionOrUpdateAdapter<Reminder> __deletionAdapterOfReminder;

   public ReminderDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      // The adapter needs the database to compile and cache its statement; the bind method below
      // must fill the placeholders in exactly the column order that createQuery lists.
      this.__insertionAdapterOfReminder = new EntityInsertionAdapter<Reminder>(__db) {
         @Override
         public void bind(SupportSQLiteStatement statement, Reminder value) {
            // Nullable text columns bind SQL NULL instead of passing null to bindString, so a
            // Reminder with no id, uid or name still binds; for example, a null name leaves
            // placeholder 3 as NULL.
            if (value.getReminderId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getReminderId());
            }

            if (value.getUid() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getUid());
            }

            if (value.getName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getName());
            }

            // Integer fields are widened to long because the statement only takes 64-bit integer
            // binds; the widening never loses a value.
            statement.bindLong(4, (long)value.getTimeInterval());
            statement.bindLong(5, value.getStartTime());
            statement.bindLong(6, value.getEndTime());
            // alarmDays is stored as a single text column: the list is serialized to JSON here and
            // parsed back with JsonListConverter.fromJson on every read, so both directions must
            // agree on the format.
            String _tmp = JsonListConverter.toJson(value.getAlarmDays());
            statement.bindString(7, _tmp);
            statement.bindLong(8, (long)value.getColor());
            statement.bindLong(9, (long)value.getVibrationPattern());
            // The sound fields are optional and follow the same null rule as the first three text
            // columns.
            if (value.getSoundUri() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value.getSoundUri());
            }

            if (value.getSoundName() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, value.getSoundName());
            }

         }

         @Override
         public String createQuery() {
            // OR REPLACE means that inserting a Reminder which conflicts with an existing row on a
            // uniqueness constraint removes the old row and writes this one, so insertReminder and
            // insertReminders also act as updates.
            return "INSERT OR REPLACE INTO `Reminder` (`reminderId`,`uid`,`name`,`timeInterval`,`startTime`,`endTime`,`alarmDays`,`color`,`vibrationPattern`,`soundUri`,`soundName`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
      // Only the key is bound, so any Reminder carrying the right reminderId deletes that row,
      // whatever its other fields hold.
      this.__deletionAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
         @Override
         public void bind(SupportSQLiteStatement statement, Reminder value) {
            if (value.getReminderId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getReminderId());
            }

         }

         @Override
         public String createQuery() {
            // A null reminderId binds NULL, and an equality test against NULL is never true in
            // SQL, so such a delete removes nothing.
            return "DELETE FROM `Reminder` WHERE `reminderId` = ?";
         }
      };
   }

   /**
    * Suspending read of the reminders whose uid equals the fixed literal in the query. A row with
    * a NULL uid never matches an equality test, so it is left out. The statement is used once, so
    * it is released in the finally block together with the cursor.
    */
   @Override
   public Object getAllReminders(Continuation<? super List<Reminder>> $completion) {
      final String _sql = "SELECT * FROM reminder WHERE uid = ''";
      // The query has no placeholders, so it takes zero bind arguments.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // This signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine
      // can cancel the running query.
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      // false means no transaction is opened; the Callable runs off the caller's thread, and its
      // return value resumes $completion.
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<Reminder>>() {
         @Override
         public List<Reminder> call() throws Exception {
            Cursor _cursor = DBUtil.query(ReminderDaoImpl.this.__db, _statement, false, null);
            try {
               // Column positions are looked up by name once, before the loop, so SELECT * may
               // return the columns in any order; a missing column throws IllegalArgumentException
               // instead of reading the wrong field.
               int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfTimeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInterval");
               int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
               int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
               int _cursorIndexOfAlarmDays = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmDays");
               int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
               int _cursorIndexOfVibrationPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationPattern");
               int _cursorIndexOfSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "soundUri");
               int _cursorIndexOfSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "soundName");
               // The list is presized to the row count, so adding each Reminder never grows it; an
               // empty table yields an empty list, not null.
               List<Reminder> _result = new ArrayList<>(_cursor.getCount());

               // The cursor starts before the first row, so the loop visits each row once and does
               // nothing on an empty result.
               while (_cursor.moveToNext()) {
                  String _tmpReminderId;
                  // Text columns are checked with isNull first because the Reminder accepts null
                  // strings; getString is only called on non-null cells.
                  if (_cursor.isNull(_cursorIndexOfReminderId)) {
                     _tmpReminderId = null;
                  } else {
                     _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
                  }

                  String _tmpUid;
                  if (_cursor.isNull(_cursorIndexOfUid)) {
                     _tmpUid = null;
                  } else {
                     _tmpUid = _cursor.getString(_cursorIndexOfUid);
                  }

                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  // Numeric columns are read with getInt and no null check, matching the int
                  // parameters of the Reminder constructor.
                  int _tmpTimeInterval = _cursor.getInt(_cursorIndexOfTimeInterval);
                  int _tmpStartTime = _cursor.getInt(_cursorIndexOfStartTime);
                  int _tmpEndTime = _cursor.getInt(_cursorIndexOfEndTime);
                  String _tmpAlarmDaysJson;
                  if (_cursor.isNull(_cursorIndexOfAlarmDays)) {
                     _tmpAlarmDaysJson = null;
                  } else {
                     _tmpAlarmDaysJson = _cursor.getString(_cursorIndexOfAlarmDays);
                  }

                  // The JSON text, which may be null, is parsed back into the list of days;
                  // handling of the null case is left to JsonListConverter.
                  List<Integer> _tmpAlarmDays = JsonListConverter.fromJson(_tmpAlarmDaysJson);
                  int _tmpColor = _cursor.getInt(_cursorIndexOfColor);
                  int _tmpVibrationPattern = _cursor.getInt(_cursorIndexOfVibrationPattern);
                  String _tmpSoundUri;
                  if (_cursor.isNull(_cursorIndexOfSoundUri)) {
                     _tmpSoundUri = null;
                  } else {
                     _tmpSoundUri = _cursor.getString(_cursorIndexOfSoundUri);
                  }

                  String _tmpSoundName;
                  if (_cursor.isNull(_cursorIndexOfSoundName)) {
                     _tmpSoundName = null;
                  } else {
                     _tmpSoundName = _cursor.getString(_cursorIndexOfSoundName);
                  }

                  // The constructor arguments follow the same eleven-column order as the insertion
                  // bind, so adding a column means updating both places.
                  Reminder _item = new Reminder(_tmpReminderId, _tmpUid, _tmpName, _tmpTimeInterval, _tmpStartTime, _tmpEndTime, _tmpAlarmDays, _tmpColor, _tmpVibrationPattern, _tmpSoundUri, _tmpSoundName);
                  _result.add(_item);
               }

               return _result;
            } finally {
               // Closing the cursor and releasing the statement in finally hands both back even
               // when a read throws.
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }

   /**
    * Observable current reminder: the reminder row whose reminderId equals currentReminderId in
    * UserPrivateData. It yields null when no such row exists, and only the first matching row if
    * several do.
    */
   @Override
   public LiveData<Reminder> getCurrentReminderLive() {
      final String _sql = "SELECT * FROM reminder r INNER JOIN UserPrivateData ON currentReminderId = reminderId";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // The table names tell Room's invalidation tracker to rerun the Callable whenever either
      // table is written, for example after updateCurrentReminderId changes the id or a reminder
      // is replaced; false means no transaction wraps each run.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"reminder", "UserPrivateData"}, false, new Callable<Reminder>() {
         @Override
         public Reminder call() throws Exception {
            Cursor _cursor = DBUtil.query(ReminderDaoImpl.this.__db, _statement, false, null);
            try {
               int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfTimeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInterval");
               int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
               int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
               int _cursorIndexOfAlarmDays = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmDays");
               int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
               int _cursorIndexOfVibrationPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationPattern");
               int _cursorIndexOfSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "soundUri");
               int _cursorIndexOfSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "soundName");
               // This is looked up by the same name as _cursorIndexOfUid; UserPrivateData also has
               // a uid column, so the joined result holds two columns with that name.
               int _cursorIndexOfUid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               Reminder _result = null;
               // moveToFirst returns false on an empty result, which leaves _result null.
               if (_cursor.moveToFirst()) {
                  String _tmpReminderId;
                  if (_cursor.isNull(_cursorIndexOfReminderId)) {
                     _tmpReminderId = null;
                  } else {
                     _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
                  }

                  String _tmpUid;
                  if (_cursor.isNull(_cursorIndexOfUid)) {
                     _tmpUid = null;
                  } else {
                     _tmpUid = _cursor.getString(_cursorIndexOfUid);
                  }

                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  int _tmpTimeInterval = _cursor.getInt(_cursorIndexOfTimeInterval);
                  int _tmpStartTime = _cursor.getInt(_cursorIndexOfStartTime);
                  int _tmpEndTime = _cursor.getInt(_cursorIndexOfEndTime);
                  String _tmpAlarmDaysJson;
                  if (_cursor.isNull(_cursorIndexOfAlarmDays)) {
                     _tmpAlarmDaysJson = null;
                  } else {
                     _tmpAlarmDaysJson = _cursor.getString(_cursorIndexOfAlarmDays);
                  }

                  List<Integer> _tmpAlarmDays = JsonListConverter.fromJson(_tmpAlarmDaysJson);
                  int _tmpColor = _cursor.getInt(_cursorIndexOfColor);
                  int _tmpVibrationPattern = _cursor.getInt(_cursorIndexOfVibrationPattern);
                  String _tmpSoundUri;
                  if (_cursor.isNull(_cursorIndexOfSoundUri)) {
                     _tmpSoundUri = null;
                  } else {
                     _tmpSoundUri = _cursor.getString(_cursorIndexOfSoundUri);
                  }

                  String _tmpSoundName;
                  if (_cursor.isNull(_cursorIndexOfSoundName)) {
                     _tmpSoundName = null;
                  } else {
                     _tmpSoundName = _cursor.getString(_cursorIndexOfSoundName);
                  }

                  // The joined table's uid column is read but not used.
                  String _tmpUid_1;
                  if (_cursor.isNull(_cursorIndexOfUid_1)) {
                     _tmpUid_1 = null;
                  } else {
                     _tmpUid_1 = _cursor.getString(_cursorIndexOfUid_1);
                  }

                  _result = new Reminder(_tmpReminderId, _tmpUid, _tmpName, _tmpTimeInterval, _tmpStartTime, _tmpEndTime, _tmpAlarmDays, _tmpColor, _tmpVibrationPattern, _tmpSoundUri, _tmpSoundName);
               }

               return _result;
            } finally {
               // Only the cursor is closed here; the statement stays held because the LiveData
               // reruns this Callable on every change.
               _cursor.close();
            }
         }

         // The statement is released only when this Callable is garbage collected, because every
         // rerun reuses it.
         @Override
         public void finalize() {
            _statement.release();
         }
      });
   }

   /**
    * Suspending lookup by reminderId; it returns that row's Reminder, or null when no row has that
    * id.
    */
   @Override
   public Object getReminderById(String reminderId, Continuation<? super Reminder> $completion) {
      final String _sql = "SELECT * FROM reminder WHERE reminderId = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // Bind positions in RoomSQLiteQuery start at 1.
      int _argIndex = 1;
      // A null id binds SQL NULL, which the equality test never matches, so the result is null
      // rather than an error.
      if (reminderId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, reminderId);
      }

      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<Reminder>() {
         @Override
         public Reminder call() throws Exception {
            Cursor _cursor = DBUtil.query(ReminderDaoImpl.this.__db, _statement, false, null);
            try {
               int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfTimeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInterval");
               int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
               int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
               int _cursorIndexOfAlarmDays = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmDays");
               int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
               int _cursorIndexOfVibrationPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationPattern");
               int _cursorIndexOfSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "soundUri");
               int _cursorIndexOfSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "soundName");
               Reminder _result = null;
               // Only the first row is read; when the query returns no rows, null is returned.
               if (_cursor.moveToFirst()) {
                  String _tmpReminderId;
                  if (_cursor.isNull(_cursorIndexOfReminderId)) {
                     _tmpReminderId = null;
                  } else {
                     _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
                  }

                  String _tmpUid;
                  if (_cursor.isNull(_cursorIndexOfUid)) {
                     _tmpUid = null;
                  } else {
                     _tmpUid = _cursor.getString(_cursorIndexOfUid);
                  }

                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  int _tmpTimeInterval = _cursor.getInt(_cursorIndexOfTimeInterval);
                  int _tmpStartTime = _cursor.getInt(_cursorIndexOfStartTime);
                  int _tmpEndTime = _cursor.getInt(_cursorIndexOfEndTime);
                  String _tmpAlarmDaysJson;
                  if (_cursor.isNull(_cursorIndexOfAlarmDays)) {
                     _tmpAlarmDaysJson = null;
                  } else {
                     _tmpAlarmDaysJson = _cursor.getString(_cursorIndexOfAlarmDays);
                  }

                  List<Integer> _tmpAlarmDays = JsonListConverter.fromJson(_tmpAlarmDaysJson);
                  int _tmpColor = _cursor.getInt(_cursorIndexOfColor);
                  int _tmpVibrationPattern = _cursor.getInt(_cursorIndexOfVibrationPattern);
                  String _tmpSoundUri;
                  if (_cursor.isNull(_cursorIndexOfSoundUri)) {
                     _tmpSoundUri = null;
                  } else {
                     _tmpSoundUri = _cursor.getString(_cursorIndexOfSoundUri);
                  }

                  String _tmpSoundName;
                  if (_cursor.isNull(_cursorIndexOfSoundName)) {
                     _tmpSoundName = null;
                  } else {
                     _tmpSoundName = _cursor.getString(_cursorIndexOfSoundName);
                  }

                  _result = new Reminder(_tmpReminderId, _tmpUid, _tmpName, _tmpTimeInterval, _tmpStartTime, _tmpEndTime, _tmpAlarmDays, _tmpColor, _tmpVibrationPattern, _tmpSoundUri, _tmpSoundName);
               }

               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }

   /**
    * One-shot form of getCurrentReminderLive: it uses the same join and the same row handling, but
    * runs once as a coroutine and releases its statement in finally.
    */
   @Override
   public Object getCurrentReminder(Continuation<? super Reminder> $completion) {
      final String _sql = "SELECT * FROM reminder INNER JOIN UserPrivateData ON currentReminderId = reminderId";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<Reminder>() {
         @Override
         public Reminder call() throws Exception {
            Cursor _cursor = DBUtil.query(ReminderDaoImpl.this.__db, _statement, false, null);
            try {
               int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfTimeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInterval");
               int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
               int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
               int _cursorIndexOfAlarmDays = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmDays");
               int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
               int _cursorIndexOfVibrationPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationPattern");
               int _cursorIndexOfSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "soundUri");
               int _cursorIndexOfSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "soundName");
               int _cursorIndexOfUid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               Reminder _result = null;
               if (_cursor.moveToFirst()) {
                  String _tmpReminderId;
                  if (_cursor.isNull(_cursorIndexOfReminderId)) {
                     _tmpReminderId = null;
                  } else {
                     _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
                  }

                  String _tmpUid;
                  if (_cursor.isNull(_cursorIndexOfUid)) {
                     _tmpUid = null;
                  } else {
                     _tmpUid = _cursor.getString(_cursorIndexOfUid);
                  }

                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  int _tmpTimeInterval = _cursor.getInt(_cursorIndexOfTimeInterval);
                  int _tmpStartTime = _cursor.getInt(_cursorIndexOfStartTime);
                  int _tmpEndTime = _cursor.getInt(_cursorIndexOfEndTime);
                  String _tmpAlarmDaysJson;
                  if (_cursor.isNull(_cursorIndexOfAlarmDays)) {
                     _tmpAlarmDaysJson = null;
                  } else {
                     _tmpAlarmDaysJson = _cursor.getString(_cursorIndexOfAlarmDays);
                  }

                  List<Integer> _tmpAlarmDays = JsonListConverter.fromJson(_tmpAlarmDaysJson);
                  int _tmpColor = _cursor.getInt(_cursorIndexOfColor);
                  int _tmpVibrationPattern = _cursor.getInt(_cursorIndexOfVibrationPattern);
                  String _tmpSoundUri;
                  if (_cursor.isNull(_cursorIndexOfSoundUri)) {
                     _tmpSoundUri = null;
                  } else {
                     _tmpSoundUri = _cursor.getString(_cursorIndexOfSoundUri);
                  }

                  String _tmpSoundName;
                  if (_cursor.isNull(_cursorIndexOfSoundName)) {
                     _tmpSoundName = null;
                  } else {
                     _tmpSoundName = _cursor.getString(_cursorIndexOfSoundName);
                  }

                  // The joined table's uid column is read but not used.
                  String _tmpUid_1;
                  if (_cursor.isNull(_cursorIndexOfUid_1)) {
                     _tmpUid_1 = null;
                  } else {
                     _tmpUid_1 = _cursor.getString(_cursorIndexOfUid_1);
                  }

                  _result = new Reminder(_tmpReminderId, _tmpUid, _tmpName, _tmpTimeInterval, _tmpStartTime, _tmpEndTime, _tmpAlarmDays, _tmpColor, _tmpVibrationPattern, _tmpSoundUri, _tmpSoundName);
               }

               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }

   /**
    * Observable list of reminders joined to UserPrivateData on uid. A reminder appears once for
    * each UserPrivateData row with the same uid, so with exactly one such row each matching
    * reminder appears once; reminders whose uid matches no user row, or is NULL, are absent.
    */
   @Override
   public LiveData<List<Reminder>> getAllRemindersLive() {
      final String _sql = "SELECT * FROM reminder r INNER JOIN UserPrivateData u ON r.uid = u.uid";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // Reruns on writes to either table, in the same way as getCurrentReminderLive.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"reminder", "UserPrivateData"}, false, new Callable<List<Reminder>>() {
         @Override
         public List<Reminder> call() throws Exception {
            Cursor _cursor = DBUtil.query(ReminderDaoImpl.this.__db, _statement, false, null);
            try {
               int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfTimeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInterval");
               int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
               int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
               int _cursorIndexOfAlarmDays = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmDays");
               int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
               int _cursorIndexOfVibrationPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationPattern");
               int _cursorIndexOfSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "soundUri");
               int _cursorIndexOfSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "soundName");
               int _cursorIndexOfUid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               // Sized from the joined row count, which can differ from the number of rows in the
               // reminder table.
               List<Reminder> _result = new ArrayList<>(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  String _tmpReminderId;
                  if (_cursor.isNull(_cursorIndexOfReminderId)) {
                     _tmpReminderId = null;
                  } else {
                     _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
                  }

                  String _tmpUid;
                  if (_cursor.isNull(_cursorIndexOfUid)) {
                     _tmpUid = null;
                  } else {
                     _tmpUid = _cursor.getString(_cursorIndexOfUid);
                  }

                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  int _tmpTimeInterval = _cursor.getInt(_cursorIndexOfTimeInterval);
                  int _tmpStartTime = _cursor.getInt(_cursorIndexOfStartTime);
                  int _tmpEndTime = _cursor.getInt(_cursorIndexOfEndTime);
                  String _tmpAlarmDaysJson;
                  if (_cursor.isNull(_cursorIndexOfAlarmDays)) {
                     _tmpAlarmDaysJson = null;
                  } else {
                     _tmpAlarmDaysJson = _cursor.getString(_cursorIndexOfAlarmDays);
                  }

                  List<Integer> _tmpAlarmDays = JsonListConverter.fromJson(_tmpAlarmDaysJson);
                  int _tmpColor = _cursor.getInt(_cursorIndexOfColor);
                  int _tmpVibrationPattern = _cursor.getInt(_cursorIndexOfVibrationPattern);
                  String _tmpSoundUri;
                  if (_cursor.isNull(_cursorIndexOfSoundUri)) {
                     _tmpSoundUri = null;
                  } else {
                     _tmpSoundUri = _cursor.getString(_cursorIndexOfSoundUri);
                  }

                  String _tmpSoundName;
                  if (_cursor.isNull(_cursorIndexOfSoundName)) {
                     _tmpSoundName = null;
                  } else {
                     _tmpSoundName = _cursor.getString(_cursorIndexOfSoundName);
                  }

                  // The joined table's uid column is read but not used.
                  String _tmpUid_1;
                  if (_cursor.isNull(_cursorIndexOfUid_1)) {
                     _tmpUid_1 = null;
                  } else {
                     _tmpUid_1 = _cursor.getString(_cursorIndexOfUid_1);
                  }

                  Reminder _item = new Reminder(_tmpReminderId, _tmpUid, _tmpName, _tmpTimeInterval, _tmpStartTime, _tmpEndTime, _tmpAlarmDays, _tmpColor, _tmpVibrationPattern, _tmpSoundUri, _tmpSoundName);
                  _result.add(_item);
               }

               return _result;
            } finally {
               // Releasing the statement is left to finalize below, for the same reason as in
               // getCurrentReminderLive.
               _cursor.close();
            }
         }

         @Override
         public void finalize() {
            _statement.release();
         }
      });
   }

   /**
    * Suspending read of only the reminderId column of each row, in the order SQLite returns them;
    * an empty table gives an empty list.
    */
   public Object getAllReminderIds(Continuation<? super List<String>> $completion) {
      final String _sql = "SELECT reminderId FROM reminder";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<String>>() {
         @Override
         public List<String> call() throws Exception {
            Cursor _cursor = DBUtil.query(ReminderDaoImpl.this.__db, _statement, false, null);
            try {
               List<String> _result = new ArrayList<>(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  String _item;
                  // Index 0 is the only column in the projection, so no name lookup is needed; a
                  // NULL id is kept as a null entry rather than skipped.
                  if (_cursor.isNull(0)) {
                     _item = null;
                  } else {
                     _item = _cursor.getString(0);
                  }

                  _result.add(_item);
               }

               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }

   // Runs the interface's default implementation inside a database transaction.
   @Override
   public Object replaceReminders(final List<Reminder> reminders, Continuation<? super Unit> $completion) {
      // withTransaction suspends until a transaction is available, runs the block inside it, and
      // commits only if the block finishes without throwing.
      return RoomDatabaseKt.withTransaction(this.__db, new Function1<Continuation<? super Unit>, Object>() {
         @Override
         public final Object invoke(Continuation<? super Unit> transactionContinuation) {
            // Passing this instance lets the default implementation call other methods of this
            // DAO; those calls join the surrounding transaction, so all of its changes commit or
            // roll back together.
            return ReminderDao.DefaultImpls.replaceReminders(ReminderDaoImpl.this, reminders, transactionContinuation);
         }
      }, $completion);
   }

   /**
    * Suspending delete of the row whose reminderId matches the given reminder; the other fields
    * are ignored, and a missing row is not an error.
    */
   @Override
   public Object deleteReminder(final Reminder reminder, Continuation<? super Unit> $completion) {
      // true runs the Callable on Room's transaction executor; the explicit begin and end calls
      // below frame the write itself.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            ReminderDaoImpl.this.__db.beginTransaction();

            try {
               // handle returns the number of rows deleted, and that count is dropped here.
               ReminderDaoImpl.this.__deletionAdapterOfReminder.handle(reminder);
               // If handle throws, this call is skipped and endTransaction rolls the delete back.
               ReminderDaoImpl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               ReminderDaoImpl.this.__db.endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * Suspending insert or replace of one reminder, which resumes with the SQLite row id that
    * insertAndReturnId returns for the written row.
    */
   @Override
   public Object insertReminder(final Reminder reminder, Continuation<? super Long> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
         @Override
         public Long call() throws Exception {
            ReminderDaoImpl.this.__db.beginTransaction();

            try {
               // Under OR REPLACE a conflicting existing row is removed first, so the id returned
               // belongs to the newly written row.
               long _result = ReminderDaoImpl.this.__insertionAdapterOfReminder.insertAndReturnId(reminder);
               ReminderDaoImpl.this.__db.setTransactionSuccessful();
               return _result;
            } finally {
               ReminderDaoImpl.this.__db.endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * Writes every reminder in the list inside one transaction, so either all are inserted or
    * replaced, or none are if any insert throws; an empty list commits nothing.
    */
   @Override
   public Object insertReminders(final List<Reminder> reminders, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            ReminderDaoImpl.this.__db.beginTransaction();

            try {
               // The adapter reuses one compiled statement, binding and executing it once per
               // element in list order, so a later element with the same key replaces an earlier
               // one from the same list.
               ReminderDaoImpl.this.__insertionAdapterOfReminder.insert(reminders);
               ReminderDaoImpl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               ReminderDaoImpl.this.__db.endTransaction();
            }
         }
      }, $completion);
   }
}
