package com.ixtavik.posture.ui.exercise;

import androidx.fragment.app.Fragment;

import oc.a_2;

import pc.k_2;

public final class ExerciseFragmentProvider extends k_2 implements a_2 {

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
