package com.ixtavik.posture.ui.account;

import androidx.fragment.app.Fragment;

import oc.a_2;

import pc.k_2;

public final class AccountFragmentProvider extends k_2 implements a_2 {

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
