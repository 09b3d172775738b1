/*
 * Binds the account screen's layout to this fragment, its AccountViewModel and the view lifecycle,
 * then launches a coroutine block on the view's lifecycle scope. The view model is resolved
 * lazily. AccountFragmentProvider supplies this fragment, and AccountViewModelStoreProvider turns
 * it into that fragment's ViewModelStore, so the view model is kept in this fragment's own store.
 */
package com.ixtavik.posture.ui.account;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import base.BaseBindingFragment;
import base.ViewLifecycleRepeatBlock;

import com.ixtavik.posture.R;

import androidx.lifecycle.LifecycleOwnerKt;

import app.databinding.AccountFragmentBinding;

import kotlin.Lazy;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Reflection;

public final class AccountFragment extends BaseBindingFragment {

    public static final int NO_FLAGS = 0;

    public final Lazy viewModel;

    public AccountFragment() {
        super(R.layout.fragment_account);
        AccountFragmentProvider fragmentProvider = new AccountFragmentProvider(this);
        // A null factory producer makes the lazy use the fragment's default view model factory.
        // Nothing is created until viewModel.getValue() first runs in bindViews.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountViewModel.class), new AccountViewModelStoreProvider(fragmentProvider), null);
    }

    @Override
    public void bindViews() {
        ((AccountFragmentBinding) this.binding).setFragment(this);
        ((AccountFragmentBinding) this.binding).setViewModel((AccountViewModel) viewModel.getValue());
        ((AccountFragmentBinding) this.binding).setLifecycleOwner(getViewLifecycleOwner());

        // The view's lifecycle owner is used rather than the fragment itself, so the launched
        // coroutine is cancelled when the view is destroyed, even though the fragment may remain.
        LifecycleOwner owner = getViewLifecycleOwner();
        // Launches the block on the view's lifecycle scope, with the default context and start.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewLifecycleRepeatBlock(this, Lifecycle.State.STARTED, null, this));
    }
}
