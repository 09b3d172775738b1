package com.ixtavik.posture.ui.exercise;

import android.os.Bundle;
import android.support.v4.media.b_2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ExerciseArgumentsProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle arguments = fragment.getArguments();
        // A missing arguments Bundle fails fast, naming the fragment in the message so the bad
        // navigation call is traceable.
        if (arguments == null) {
            throw new IllegalStateException(b_2.a("Fragment ").append(fragment).append(" has null arguments").toString());
        }
        return arguments;
    }

    public ExerciseArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
