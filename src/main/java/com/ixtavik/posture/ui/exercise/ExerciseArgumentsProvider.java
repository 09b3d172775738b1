package com.ixtavik.posture.ui.exercise;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument function returning a fragment's argument Bundle. ExerciseBottomSheet's
 * NavArgsLazy calls it to build ExerciseBottomSheetArgs.
 */
public final class ExerciseArgumentsProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle arguments = fragment.getArguments();
        // Throws instead of returning null, so reading args on a sheet opened without arguments
        // fails at once with a message naming the fragment.
        if (arguments == null) {
            throw new IllegalStateException(new StringBuilder("Fragment ").append(fragment).append(" has null arguments").toString());
        }
        return arguments;
    }

    public ExerciseArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
