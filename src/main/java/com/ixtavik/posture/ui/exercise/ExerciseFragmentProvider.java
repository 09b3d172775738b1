package com.ixtavik.posture.ui.exercise;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument function that returns the fragment it was built with. ExerciseBottomSheet wraps
 * it in ExerciseViewModelStoreProvider to reach that fragment's ViewModelStore.
 */
public final class ExerciseFragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public ExerciseFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
