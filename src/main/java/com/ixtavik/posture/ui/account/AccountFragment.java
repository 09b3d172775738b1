package com.ixtavik.posture.ui.account;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import base.BaseBindingFragment;
import base.ViewLifecycleRepeatBlock;

import com.ixtavik.posture.R;

import d.a_2;

import app.databinding.AccountFragmentBinding;

import ec.c_2;

import app.settings.dialog.m_2;

import pc.s_2;

public final class AccountFragment extends BaseBindingFragment {

    public static final int NO_FLAGS = 0;

    public final c_2 viewModel;

    public AccountFragment() {
        super(R.layout.fragment_account);
        AccountFragmentProvider fragmentProvider = new AccountFragmentProvider(this);
        // The view model comes lazily from this fragment's own ViewModelStore, so it is scoped to
        // the fragment rather than the activity.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, s_2.a(AccountViewModel.class), new AccountViewModelStoreProvider(fragmentProvider), null);
    }

    @Override
    public void bindViews() {
        ((AccountFragmentBinding) this.binding).setFragment(this);
        ((AccountFragmentBinding) this.binding).setViewModel((AccountViewModel) viewModel.getValue());
        ((AccountFragmentBinding) this.binding).setLifecycleOwner(getViewLifecycleOwner());

        Lifecycle.State state = Lifecycle.State.STARTED;
        LifecycleOwner owner = getViewLifecycleOwner();
        // Launches the block on the view's lifecycle scope; mask 3 keeps the default context and start.
        m_2.m(a_2.f(owner), null, null, new ViewLifecycleRepeatBlock(this, state, null, this), 3, null);
    }
}
