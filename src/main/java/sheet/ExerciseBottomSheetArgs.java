package sheet;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.ixtavik.posture.model.Exercise;

/**
 * The exercise sheet's navigation argument: the exercise it shows (key "exercise").
 */
public final class ExerciseBottomSheetArgs implements NavArgs {
    public final Exercise exercise;

    public ExerciseBottomSheetArgs(Exercise exercise) {
        this.exercise = exercise;
    }

    /**
     * Rebuilds the args from a navigation bundle. A missing key or a null value throws IllegalArgumentException.
     */
    public static ExerciseBottomSheetArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ExerciseBottomSheetArgs.class.getClassLoader());
        if (!bundle.containsKey("exercise")) {
            throw new IllegalArgumentException("Required argument \"exercise\" is missing and does not have an android:defaultValue");
        }
        Exercise exercise = bundle.getParcelable("exercise");
        if (exercise == null) {
            throw new IllegalArgumentException("Argument \"exercise\" is marked as non-null but was passed a null value.");
        }
        return new ExerciseBottomSheetArgs(exercise);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("exercise", exercise);
        return bundle;
    }
}
