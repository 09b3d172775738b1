package app.exercise;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ExerciseStepBinding;

/**
 * One exercise step (HomePagerAdapter kind 2); the item view is the binding's root.
 */
public final class ExerciseStepViewHolder extends RecyclerView.ViewHolder {
    public final ExerciseStepBinding binding;

    public ExerciseStepViewHolder(ExerciseStepBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
