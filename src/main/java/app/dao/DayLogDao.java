package app.dao;

import androidx.lifecycle.LiveData;

import com.ixtavik.posture.model.DayLog;

import ec.l_2;

import gc.d_2;

import java.util.List;

/**
 * Rows are matched by dateId, both when an insert replaces a row and when an update finds its
 * target.
 */
public interface DayLogDao {

    Object getTodayLog(d_2<? super DayLog> dContinuation);

    Object getLastWeekLogs(d_2<? super List<DayLog>> dContinuation);

    LiveData<List<DayLog>> observeLastTwoDays();

    Object insertLog(DayLog log, d_2<? super l_2> dContinuation);

    Object updateLog(DayLog log, d_2<? super l_2> dContinuation);

}
