/*
 * Adapter that shows a fixed list of exercises in a RecyclerView, inflating each row through data
 * binding and passing a tap on a row to the owning fragment's openExercise. The list is held by
 * reference and never changed here, so the item count and positions follow whatever list the
 * caller passed in.
 */
package com.ixtavik.posture.ui.portal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ExerciseItemBinding;

import com.ixtavik.posture.R;
import com.ixtavik.posture.model.Exercise;

import java.util.List;

/**
 * The portal's exercise rows (exercise_item_vh); a tap opens the exercise.
 */
public final class ExerciseAdapter extends RecyclerView.Adapter<ExerciseAdapter.ExerciseViewHolder> {
    /**
     * Read by position on each bind; if the caller changes this list, nothing here notifies the
     * RecyclerView.
     */
    public final List<Exercise> exercises;
    public final PortalFragment fragment;

    public ExerciseAdapter(List<Exercise> exercises, PortalFragment fragment) {
        this.exercises = exercises;
        this.fragment = fragment;
    }

    @Override
    public ExerciseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ExerciseItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.exercise_item_vh, parent, false);
        return new ExerciseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ExerciseViewHolder holder, int position) {
        Exercise exercise = exercises.get(position);
        holder.binding.setExercise(exercise);
        // Applies the new exercise at once, so a recycled row never draws a frame with its
        // previous item's data.
        holder.binding.executePendingBindings();
        // The listener captures this row's exercise, so a recycled row gets a fresh listener for
        // its new item on every bind.
        holder.itemView.setOnClickListener(view -> fragment.openExercise(exercise));
    }

    @Override
    public int getItemCount() {
        return exercises.size();
    }

    public static final class ExerciseViewHolder extends RecyclerView.ViewHolder {
        public final ExerciseItemBinding binding;

        public ExerciseViewHolder(ExerciseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
