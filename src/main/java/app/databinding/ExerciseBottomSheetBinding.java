/*
 * Holds the exercise sheet's views: name, image, description, progress indicator, history list and
 * start button. It also holds three variables, a view model, the sheet itself and the exercise,
 * each set through its own abstract setter that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixtavik.posture.model.Exercise;
import com.ixtavik.posture.ui.exercise.ExerciseBottomSheet;
import com.ixtavik.posture.ui.exercise.ExerciseViewModel;

public abstract class ExerciseBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final Button startButton;
    @Nullable
    public ExerciseViewModel mViewModel;
    @Nullable
    public ExerciseBottomSheet mFragment;
    @Nullable
    public Exercise mExercise;

    /**
     * The five title views are accepted but not kept. Callers must pass views in exactly this
     * parameter order.
     */
    public ExerciseBottomSheetBinding(Object bindingComponent, View root, int localFieldCount
        , TextView nameText, TextView descriptionTitle, TextView durationTitle, ImageView imageView
        , TextView descriptionText, TextView nameTitle, LinearProgressIndicator progressIndicator
        , RecyclerView historyList, Button startButton, TextView stepsTitle, TextView title
        ) {
        // localFieldCount sizes the slots for observed fields. A subclass must pass at least as
        // many as the local field ids it registers, as HomeFragmentBindingImpl passes 4 for ids 0
        // to 3.
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.imageView = imageView;
        this.descriptionText = descriptionText;
        this.progressIndicator = progressIndicator;
        this.historyList = historyList;
        this.startButton = startButton;
    }

    /**
     * The three setters are separate, so setting one leaves the other two variables as they were.
     */
    public abstract void setViewModel(@Nullable ExerciseViewModel viewModel);

    public abstract void setFragment(@Nullable ExerciseBottomSheet fragment);

    public abstract void setExercise(@Nullable Exercise exercise);
}
