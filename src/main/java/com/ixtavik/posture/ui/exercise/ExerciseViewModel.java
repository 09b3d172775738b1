package com.ixtavik.posture.ui.exercise;

import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repository.FirebasePostureRepository;
import app.model.SimpleResult;
import com.ixtavik.posture.model.DayLog;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

public final class ExerciseViewModel extends ViewModel {

    /**
     * Null until a countdown starts. Both the sheet and onCleared may cancel it, and
     * CountDownTimer.cancel tolerates repeated calls.
     */
    public CountDownTimer timer;

    public final FirebasePostureRepository repository;

    public final MutableLiveData<Integer> countdownSeconds;

    public final LiveData<Integer> seconds;

    /** The completed dialog's save of the finished exercise, started once (null before). */
    public Deferred<SimpleResult> completion;

    public ExerciseViewModel(FirebasePostureRepository repository) {
        this.repository = repository;
        countdownSeconds = new MutableLiveData<>();
        // seconds is the same object as countdownSeconds, typed as LiveData for observers.
        seconds = countdownSeconds;
    }

    /**
     * Saves a finished exercise (suspending; Kotlin callers see it as suspend): its experience and today's
     * day-log entry, within the daily limit.
     */
    public Object insertDayLog(DayLog log, Continuation<? super SimpleResult> continuation) {
        return repository.insertDayLog(log, continuation);
    }

    @Override
    public void onCleared() {
        if (timer != null) {
            timer.cancel();
        }
    }
}
