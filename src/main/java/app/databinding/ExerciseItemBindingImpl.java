/*
 * Binds one Exercise to a list row. setExercise stores it, sets dirty bit 0x1 and schedules a
 * rebind, and executeBindings then copies the title, summary, duration and color onto the views.
 * Reads and writes test the same mask, so any pending bit leads to a refresh of all four views. A
 * null exercise skips the reads and leaves each value at 0.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import androidx.core.content.ContextCompat;

import com.ixtavik.posture.R;

public class ExerciseItemBindingImpl extends ExerciseItemBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 5, the label, is found by id. Slots 1 to 4 are written in executeBindings.
        sViewsWithIds.put(R.id.textView30, 5);
    }

    public long mDirtyFlags = -1L;

    public ExerciseItemBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Six slots: the root at 0, the four views cleared with setTag(null) below at 1 to 4, and
        // the label at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ExerciseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.view.View) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag each bound view carried, now that the view has been matched to its slot.
        this.colorView.setTag(null);
        this.durationView.setTag(null);
        this.summaryView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind and 0x1 an exercise change. executeBindings acts on
                // either, with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setExercise(@Nullable com.ixtavik.posture.model.Exercise Exercise) {
        // The exercise is stored before bit 0x1 is set under the lock, so any executeBindings that
        // sees the bit also sees the new exercise. Observers of BR.exercise are notified before
        // the views change on the scheduled pass.
        this.mExercise = Exercise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ixtavik.posture.BR.exercise);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setExercise that arrives while the
            // views are being written sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int exerciseTitle = 0;
        int exerciseSummary = 0;
        int exerciseColor = 0;
        int exerciseDuration = 0;
        com.ixtavik.posture.model.Exercise exercise = mExercise;

        // Example: after invalidateAll the bits are 0x2, and 0x2 & 0x3 = 0x2 is non-zero, so the
        // values are read; after setExercise, 0x1 gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {
            if (exercise != null) {
                // read exercise.getTitle()
                exerciseTitle = exercise.getTitle();
                // read exercise.getColor()
                exerciseColor = exercise.getColor();
                // read exercise.getSummary()
                exerciseSummary = exercise.getSummary();
                // read exercise.getDuration()
                exerciseDuration = exercise.getDuration();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextView.setText(int) looks the value up as a string resource id, so getTitle and
            // getSummary are used as resource ids here.
            this.summaryView.setText(exerciseSummary);
            this.titleView.setText(exerciseTitle);
            BindingAdapters.setDurationText(this.durationView, exerciseDuration);
            ColorStateList colorList;
            try {
                Context context = colorView.getContext();
                // ContextCompat.getColor treats exerciseColor as a color resource id and resolves
                // it against the color view's context.
                colorList = ColorStateList.valueOf(ContextCompat.getColor(context, exerciseColor));
            } catch (Exception e) {
                // not a color resource: use the value as a color itself
                colorList = ColorStateList.valueOf(exerciseColor);
            }
            colorView.setBackgroundTintList(colorList);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtavik.posture.BR.exercise == variableId) {
            setExercise((com.ixtavik.posture.model.Exercise) variable);
        } else {
            return false;
        }
        return true;
    }
}
