/*
 * Shows one exercise in a bottom sheet. Navigation arguments supply the Exercise, and a lazily
 * resolved ExerciseViewModel holds the countdown timer. bindViews wires both into the layout and
 * fills a list with the exercise's steps. The arguments come from the fragment's Bundle via
 * ExerciseArgumentsProvider, and the view model comes from this fragment's own store via
 * ExerciseFragmentProvider and ExerciseViewModelStoreProvider.
 */
package com.ixtavik.posture.ui.exercise;

import android.os.CountDownTimer;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import com.ixtavik.posture.R;

import app.databinding.ExerciseBottomSheetBinding;

import kotlin.Lazy;

import app.home.HomePagerAdapter;

import kotlin.jvm.internal.Reflection;

import sheet.BaseBottomSheet;
import sheet.ExerciseBottomSheetArgs;

public final class ExerciseBottomSheet extends BaseBottomSheet {

    public static final int NO_FLAGS = 0;

    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ExerciseBottomSheetArgs.class), new ExerciseArgumentsProvider(this));

    public final Lazy viewModel;

    public ExerciseBottomSheet() {
        super(R.layout.bottom_sheet_exercise, true);
        ExerciseFragmentProvider fragmentProvider = new ExerciseFragmentProvider(this);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExerciseViewModel.class), new ExerciseViewModelStoreProvider(fragmentProvider), null);
    }

    /**
     * The arguments are parsed from the Bundle on the first call. This throws if the sheet has no
     * arguments.
     */
    public final ExerciseBottomSheetArgs getArgs() {
        return (ExerciseBottomSheetArgs) this.args.getValue();
    }

    public final ExerciseViewModel getViewModel() {
        return (ExerciseViewModel) this.viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        // The view model also cancels the timer in onCleared. Cancelling here stops it as soon as
        // the view goes, since the view model can outlive the view.
        CountDownTimer timer = getViewModel().timer;
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void bindViews() {
        ExerciseBottomSheetBinding exerciseBinding = (ExerciseBottomSheetBinding) this.binding;

        exerciseBinding.setFragment(this);
        exerciseBinding.setExercise(getArgs().exercise);
        exerciseBinding.setViewModel(getViewModel());
        exerciseBinding.setLifecycleOwner(getViewLifecycleOwner());

        // The exercise's steps value is a string-array resource id. The resolved strings are
        // handed to HomePagerAdapter for the history list.
        String[] steps = getResources().getStringArray(getArgs().exercise.getSteps());

        (exerciseBinding.historyList).setAdapter(new HomePagerAdapter(steps));
    }
}
