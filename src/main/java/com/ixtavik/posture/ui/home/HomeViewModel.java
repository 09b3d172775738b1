/*
 * Exposes the current reminder, whether one exists, whether its alarms are recorded as scheduled,
 * and a two-page list of day logs, all as LiveData taken from the repositories and the alarm
 * manager at construction. Starting and stopping alarms run as resumable step machines. Each
 * numbered step calls a repository or the alarm manager. When that call suspends, the label saved
 * in the continuation tells the next entry which step's result it holds. Starting cancels, then
 * schedules, then records the scheduling result.
 */
package com.ixtavik.posture.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.account.AccountRepository;
import app.alarm.PostureAlarmManager;
import app.data.ReminderRepository;
import app.home.CancelAlarmsContinuation;
import app.home.StartAlarmContinuation;

import com.ixtavik.posture.data.datasource.local.DataStore;
import com.ixtavik.posture.model.DayLog;
import com.ixtavik.posture.model.Reminder;

import java.util.Arrays;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.threeten.bp.LocalDate;

/**
 * Home: the current reminder, whether its alarms run, and the day logs of today and yesterday.
 * startAlarm and cancelAlarms are suspend functions in their compiled form: each step that may
 * suspend stores its label in the continuation and returns COROUTINE_SUSPENDED; the continuation
 * calls back in with the step's result.
 */
public final class HomeViewModel extends ViewModel {
    public final DataStore dataStore;
    public final PostureAlarmManager alarm;
    public final AccountRepository accountRepository;
    public final ReminderRepository reminderRepository;

    public final LiveData<Reminder> activeReminder;
    public final LiveData<Boolean> hasActiveReminder;
    public final LiveData<Boolean> isReminderScheduled;
    // Two pages: today's log, then yesterday's (an empty log for a day with none).
    public final LiveData<List<DayLog>> dayLogs;

    public HomeViewModel(DataStore dataStore, PostureAlarmManager alarm, AccountRepository accountRepository, ReminderRepository reminderRepository) {
        this.dataStore = dataStore;
        this.alarm = alarm;
        this.accountRepository = accountRepository;
        this.reminderRepository = reminderRepository;
        this.activeReminder = reminderRepository.getCurrentReminderLive();
        // A null reminder maps to false, which is the no-reminder state.
        this.hasActiveReminder = Transformations.map(activeReminder, reminder -> reminder != null);
        this.isReminderScheduled = alarm.getScheduled();
        // Each emission of the last two days is reshaped by pages into exactly two entries,
        // whatever the source list holds.
        this.dayLogs = Transformations.map(accountRepository.observeLastTwoDays(), HomeViewModel::pages);
    }

    /**
     * Uses LocalDate.toString, the ISO year-month-day form, as the date id, so a DayLog whose id
     * is formatted otherwise is not matched. LocalDate.now uses the device's default zone, so the
     * day changes at local midnight.
     */
    private static List<DayLog> pages(List<DayLog> logs) {
        LocalDate today = LocalDate.now();
        return Arrays.asList(find(logs, today.toString()), find(logs, today.minusDays(1L).toString()));
    }

    /**
     * Returns the first log whose id equals dateId. With no match, or an empty list, it builds a
     * zero log for that id, so the pager has a page for both days.
     */
    private static DayLog find(List<DayLog> logs, String dateId) {
        for (DayLog log : logs) {
            if (log.getDateId().equals(dateId)) {
                return log;
            }
        }
        return new DayLog(dateId, 0, 0, 0);
    }

    /**
     * Sets the current reminder's alarms going (a series already running is replaced) and keeps
     * whether one was set. Nothing happens without a current reminder.
     */
    public static Object startAlarm(HomeViewModel model, Continuation<? super Unit> completion) {
        StartAlarmContinuation continuation;
        // A continuation of this kind with the high bit set in resumeLabel is coming back after a
        // suspension: the bit is cleared and its saved label and value are used. Any other
        // completion means a fresh call, so a new continuation wraps the caller's.
        if (completion instanceof StartAlarmContinuation && (((StartAlarmContinuation) completion).resumeLabel & Integer.MIN_VALUE) != 0) {
            continuation = (StartAlarmContinuation) completion;
            continuation.resumeLabel -= Integer.MIN_VALUE;
        } else {
            continuation = new StartAlarmContinuation(model, (Continuation) completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // savedValue holds the result of the step that suspended; each case first rethrows it if
        // it is a failure.
        Object result = continuation.savedValue;
        // Steps run back to back while calls return directly. The loop leaves only by a return, by
        // the suspension marker or by a thrown failure.
        while (true) {
            switch (continuation.resumeLabel) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Later steps read the model back from the continuation, so the step that
                    // follows a suspension still has it.
                    continuation.savedState = model;
                    continuation.resumeLabel = 1;
                    result = model.reminderRepository.getCurrentReminder(continuation);
                    break;
                case 1: {
                    ResultKt.throwOnFailure(result);
                    model = (HomeViewModel) continuation.savedState;
                    // Without a current reminder the call ends here, and neither the alarms nor
                    // the scheduled flag are touched.
                    if (result == null) {
                        return Unit.INSTANCE;
                    }
                    // The reminder is kept across the cancel call because the next step schedules
                    // it.
                    continuation.savedReminder = result;
                    continuation.resumeLabel = 2;
                    result = model.reminderRepository.cancelAlarms(continuation);
                    break;
                }
                case 2:
                    ResultKt.throwOnFailure(result);
                    model = (HomeViewModel) continuation.savedState;
                    continuation.resumeLabel = 3;
                    // Runs only after cancelAlarms has finished, so the old series is gone before
                    // the new one is set.
                    result = model.reminderRepository.scheduleAlarms((Reminder) continuation.savedReminder, continuation);
                    break;
                case 3:
                    ResultKt.throwOnFailure(result);
                    model = (HomeViewModel) continuation.savedState;
                    // Cleared once scheduled so the continuation no longer holds the reminder.
                    continuation.savedReminder = null;
                    continuation.resumeLabel = 4;
                    // The flag saved is the Boolean that scheduleAlarms returned, not a fixed
                    // true.
                    result = model.alarm.saveScheduled((Boolean) result, continuation);
                    break;
                case 4:
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                default:
                    // Any label outside 0 to 4 is an invalid resumption.
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // A suspended call hands the marker to the caller. The continuation later calls back
            // in with the high bit set and the step's result, entering at the label stored above.
            if (result == suspended) {
                return suspended;
            }
        }
    }

    /** Stops the alarms and keeps that they are stopped. */
    public static Object cancelAlarms(HomeViewModel model, Continuation<? super Unit> completion) {
        // Same resumable pattern as startAlarm with three labels: cancel the alarms, save false as
        // the scheduled state, then finish. It needs no current reminder.
        CancelAlarmsContinuation continuation;
        if (completion instanceof CancelAlarmsContinuation && (((CancelAlarmsContinuation) completion).resumeLabel & Integer.MIN_VALUE) != 0) {
            continuation = (CancelAlarmsContinuation) completion;
            continuation.resumeLabel -= Integer.MIN_VALUE;
        } else {
            continuation = new CancelAlarmsContinuation(model, (Continuation) completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = continuation.savedValue;
        while (true) {
            switch (continuation.resumeLabel) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    continuation.savedState = model;
                    continuation.resumeLabel = 1;
                    result = model.reminderRepository.cancelAlarms(continuation);
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    model = (HomeViewModel) continuation.savedState;
                    continuation.resumeLabel = 2;
                    result = model.alarm.saveScheduled(false, continuation);
                    break;
                case 2:
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            if (result == suspended) {
                return suspended;
            }
        }
    }
}
