package com.ixtavik.posture.ui.account;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.base.LazyProducer;

import kotlin.jvm.internal.Lambda;

public final class AccountViewModelStoreProvider extends Lambda implements LazyProducer {

    public final LazyProducer fragmentProvider;

    @Override
    public Object d() {
        // The supplier must yield a ViewModelStoreOwner or this cast throws. AccountFragment
        // passes one that returns itself.
        ViewModelStore store = ((ViewModelStoreOwner) fragmentProvider.d()).getViewModelStore();
        return store;
    }

    public AccountViewModelStoreProvider(LazyProducer fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }
}
