/*
 * Declares the persistence operations for per-day log records: suspending reads of today's row and
 * of recent rows, suspending insert and update, and an observable list of the two newest rows.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.ixtavik.posture.model.DayLog;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface DayLogDao {

    Object getTodayLog(Continuation<? super DayLog> continuation);

    Object getLastWeekLogs(Continuation<? super List<DayLog>> continuation);

    LiveData<List<DayLog>> observeLastTwoDays();

    Object insertLog(DayLog log, Continuation<? super Unit> continuation);

    Object updateLog(DayLog log, Continuation<? super Unit> continuation);

}
