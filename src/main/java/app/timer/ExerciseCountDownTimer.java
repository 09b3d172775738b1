package app.timer;

import android.os.CountDownTimer;

import com.ixtavik.posture.ui.exercise.ExerciseViewModel;

/**
 * The exercise's countdown: on every tick it writes the ticks elapsed so far into the view model's
 * countdownSeconds (the progress bar's max is duration * 1000 / interval), and the full count at the end.
 */
public final class ExerciseCountDownTimer extends CountDownTimer {
    public final ExerciseViewModel viewModel;
    // seconds
    public final int duration;
    public final long millisInFuture;
    public final long interval;

    public ExerciseCountDownTimer(ExerciseViewModel viewModel, int duration, long millisInFuture, long interval) {
        super(millisInFuture, interval);
        this.viewModel = viewModel;
        this.duration = duration;
        this.millisInFuture = millisInFuture;
        this.interval = interval;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        viewModel.countdownSeconds.setValue((int) ((millisInFuture - millisUntilFinished) / interval));
    }

    @Override
    public void onFinish() {
        viewModel.countdownSeconds.setValue((int) (millisInFuture / interval));
    }
}
