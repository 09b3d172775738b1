package app.observer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.model.NavigationHelper;

import com.ixtavik.posture.R;

import sheet.ExerciseBottomSheetArgs;

/**
 * Watches the exercise countdown (in 50 ms ticks, 20 a second) of the exercise sheet; when it reaches the
 * exercise's duration, the sheet gives way to the exercise-completed dialog.
 */
public final class SecondsObserver implements Observer<Integer> {
    public final Fragment sheet;

    public SecondsObserver(Fragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onChanged(Integer ticks) {
        int duration = ExerciseBottomSheetArgs.fromBundle(sheet.requireArguments()).exercise.getDuration();
        if (ticks != null && ticks >= duration * 20) {
            NavigationHelper.navigate(sheet, R.id.action_exerciseBottomSheet_to_exerciseCompletedDialog);
        }
    }
}
