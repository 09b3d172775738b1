package com.ixtavik.posture.ui.account;

import androidx.fragment.app.Fragment;

import app.ui.base.LazyProducer;

import kotlin.jvm.internal.Lambda;

public final class AccountFragmentProvider extends Lambda implements LazyProducer {

    public final Fragment fragment;

    /**
     * Always returns the fragment given at construction, because the field is final.
     */
    @Override
    public Object d() {
        return fragment;
    }

    public AccountFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
