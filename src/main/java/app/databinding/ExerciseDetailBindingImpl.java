/*
 * Draws one exercise in a bottom sheet and runs its countdown. The exercise fills the title,
 * summary, image and duration text and sets the progress bar's maximum, while the view model's
 * seconds LiveData, observed in slot 0, drives the progress value. Two click listeners route back
 * through handleClick, which reads the bound fragment at click time to either dismiss the sheet or
 * build and start a timer on the view model. Each setter stores a variable, marks its bit and
 * requests a rebind, and executeBindings consumes the bits and runs only the matching branches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ixtavik.posture.R;
import com.ixtavik.posture.ui.exercise.ExerciseBottomSheet;
import com.ixtavik.posture.ui.exercise.ExerciseViewModel;
import adapters.BindingAdapters;
import callback.BindingClickListener;
import app.observer.SecondsObserver;
import app.timer.ExerciseCountDownTimer;

/**
 * Binds an exercise's title, summary, image, duration and countdown progress. Dirty bits: 0x1
 * seconds changed, 0x2 fragment, 0x4 exercise, 0x8 view model, 0x10 full rebind from invalidateAll.
 */
public class ExerciseDetailBindingImpl extends ExerciseBottomSheetBinding implements BindingClickListener.ClickHandler {

    /**
     * Views that have ids but no expressions are mapped to binding slots 8 to 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.nameTitle, 9);
        sViewsWithIds.put(R.id.descriptionTitle, 10);
        sViewsWithIds.put(R.id.durationTitle, 11);
        sViewsWithIds.put(R.id.stepsTitle, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ImageView mboundView1;
    /**
     * Duration text view from slot 5, written through BindingAdapters.setDurationText.
     */
    public final TextView mboundView5;
    // listeners
    public final View.OnClickListener mCallback2;
    /**
     * mCallback1 (click id 1) goes on mboundView1 and dismisses the sheet. mCallback2 (click id 2)
     * goes on the start button and starts the timer.
     */
    public final View.OnClickListener mCallback1;

    public ExerciseDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots are mapped; sViewsWithIds fills 8 to 13, and the private constructor
        // casts each slot to the view type the base expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ExerciseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, because only viewModel.seconds is watched.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.descriptionText.setTag(null);
        this.imageView.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameText.setTag(null);
        this.progressIndicator.setTag(null);
        this.startButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtavik.posture.model.Exercise exerciseModel = mExercise;
        int exerciseModelTitle = 0;
        int exerciseModelDuration = 0;
        int progressIndicatorProgress = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSeconds = null;
        com.ixtavik.posture.ui.exercise.ExerciseViewModel viewModel = mViewModel;
        int exerciseModelImage = 0;
        java.lang.Integer viewModelSecondsGetValue = null;
        int exerciseModelSummary = 0;

        // 0x14 means the exercise bit or a full rebind. With a null exercise, the four resource
        // values stay 0.
        if ((dirtyFlags & 0x14L) != 0) {
                if (exerciseModel != null) {
                    // read exercise.title
                    exerciseModelTitle = exerciseModel.getTitle();
                    // read exercise.duration
                    exerciseModelDuration = exerciseModel.getDuration();
                    // read exercise.image
                    exerciseModelImage = exerciseModel.getImage();
                    // read exercise.summary
                    exerciseModelSummary = exerciseModel.getSummary();
                }
        }
        // 0x19 joins a seconds change, a new view model and a full rebind, so the LiveData is
        // re-registered whenever the view model may have changed.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.seconds
                    viewModelSeconds = viewModel.seconds;
                }
                updateLiveDataRegistration(0, viewModelSeconds);

                // A missing view model, a missing LiveData or a null value all end as 0 after
                // safeUnbox, so the bar then shows no progress.
                if (viewModelSeconds != null) {
                    // read viewModel.seconds.getValue()
                    viewModelSecondsGetValue = viewModelSeconds.getValue();
                }

                // read safeUnbox(viewModel.seconds.getValue())
                progressIndicatorProgress = safeUnbox(viewModelSecondsGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.descriptionText.setText(exerciseModelSummary);
            this.imageView.setImageResource(exerciseModelImage);
            BindingAdapters.setDurationText(this.mboundView5, exerciseModelDuration);
            this.nameText.setText(exerciseModelTitle);

            // The maximum is the duration counted in 50 ms steps, 20 per second, so a 30 second
            // exercise gives 600.
            final int maxTicks = exerciseModelDuration * 20;
                    progressIndicator.setMax(maxTicks);
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.startButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // This runs after setMax within the same pass, so on a full rebind the value is
            // applied against the new maximum rather than the old one.
            progressIndicator.setProgress(progressIndicatorProgress);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // A click before a fragment is bound does nothing.
                ExerciseBottomSheet fragment = mFragment;
                if (fragment != null) {
                    fragment.dismiss();
                }
                break;
            }
            case 2: {
                ExerciseBottomSheet fragment = mFragment;
                if (fragment != null) {
                    // start the countdown for the exercise, ticking every 50 ms
                    ExerciseViewModel viewModel = fragment.getViewModel();
                    // The duration comes from the fragment's navigation args. For example, 45
                    // seconds gives a 45000 ms timer.
                    int duration = fragment.getArgs().exercise.getDuration();
                    ExerciseCountDownTimer timer = new ExerciseCountDownTimer(viewModel, duration, duration * 1000, 50L);
                    // The timer is put on the view model before it starts, so viewModel.timer
                    // refers to the running instance.
                    viewModel.timer = timer;
                    timer.start();
                    // Observing with the view lifecycle owner ties the SecondsObserver to the
                    // sheet's view and removes it when that view is destroyed.
                    fragment.getViewModel().seconds.observe(fragment.getViewLifecycleOwner(), new SecondsObserver(fragment));
                    Button startButton = ((ExerciseBottomSheetBinding) fragment.binding).startButton;
                    // A disabled button receives no clicks, so this path cannot start a second
                    // timer from the same button.
                    startButton.setEnabled(false);
                    startButton.setText(startButton.getContext().getString(R.string.in_progress));
                }
                break;
            }
        }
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
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            // Slot 0 is viewModel.seconds, registered in executeBindings. A change marks 0x1, so only
            // the 0x19 branches rerun; true is returned only when that bit is set.
            case 0 :
                if (variableId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setFragment(com.ixtavik.posture.ui.exercise.ExerciseBottomSheet Fragment) {
        // Stored before the bit is set so the next executeBindings sees the new value.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is in neither branch mask, so a new fragment redraws nothing, and
            // handleClick reads mFragment only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ixtavik.posture.BR.bottomSheet);
        super.requestRebind();
    }
    @Override
    public void setExercise(com.ixtavik.posture.model.Exercise Exercise) {
        this.mExercise = Exercise;
        synchronized(this) {
            // 0x4 is tested only by the 0x14 branches that draw the exercise.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ixtavik.posture.BR.exercise);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.ixtavik.posture.ui.exercise.ExerciseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 reruns the 0x19 branch so the new view model's seconds is observed in place of
            // the old one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ixtavik.posture.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 replaces all bits and appears in every mask, so every branch runs, including
            // the listener setup.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtavik.posture.BR.bottomSheet == variableId) {
            setFragment((com.ixtavik.posture.ui.exercise.ExerciseBottomSheet) variable);
        } else if (com.ixtavik.posture.BR.exercise == variableId) {
            setExercise((com.ixtavik.posture.model.Exercise) variable);
        } else if (com.ixtavik.posture.BR.viewModel == variableId) {
            setViewModel((com.ixtavik.posture.ui.exercise.ExerciseViewModel) variable);
        } else {
            // Ids this layout does not declare return false.
            return false;
        }
        return true;
    }
}
