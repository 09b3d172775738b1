package com.ixtavik.posture.ui.exercise;

import androidx.fragment.app.Fragment;

import app.ui.base.LazyProducer;

import kotlin.jvm.internal.Lambda;

public final class ExerciseFragmentProvider extends Lambda implements LazyProducer {

    public final Fragment fragment;

    /**
     * Returns the fragment given at construction. The store lookup for the view model relies on
     * it.
     */
    @Override
    public Object d() {
        return fragment;
    }

    public ExerciseFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
