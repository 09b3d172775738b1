package com.ixtavik.posture.ui.account;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument function returning the ViewModelStore of whatever owner the wrapped function
 * yields. AccountFragment hands it to createViewModelLazy, so AccountViewModel is kept in that
 * fragment's store.
 */
public final class AccountViewModelStoreProvider extends Lambda implements Function0 {

    public final Function0 fragmentProvider;

    @Override
    public Object invoke() {
        // The cast requires the provider to return a ViewModelStoreOwner. A Fragment is one.
        ViewModelStore store = ((ViewModelStoreOwner) fragmentProvider.invoke()).getViewModelStore();
        return store;
    }

    public AccountViewModelStoreProvider(Function0 fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }
}
