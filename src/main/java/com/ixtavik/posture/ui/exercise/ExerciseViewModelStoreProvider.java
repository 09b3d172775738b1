package com.ixtavik.posture.ui.exercise;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import oc.a_2;

import pc.k_2;

public final class ExerciseViewModelStoreProvider extends k_2 implements a_2 {

    public final a_2 fragmentProvider;

    @Override
    public Object d() {
        // The supplier must yield a ViewModelStoreOwner or this cast throws. ExerciseBottomSheet
        // passes one that returns itself.
        ViewModelStore store = ((ViewModelStoreOwner) fragmentProvider.d()).getViewModelStore();
        return store;
    }

    public ExerciseViewModelStoreProvider(a_2 fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }
}
