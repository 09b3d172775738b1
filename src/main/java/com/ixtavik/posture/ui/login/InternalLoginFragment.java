package com.ixtavik.posture.ui.login;

import androidx.navigation.fragment.NavHostFragment;

import com.ixtavik.posture.R;

import app.databinding.InternalLoginBinding;
import app.ui.base.BindingFragment;

/**
 * The internal login page: its primary button and its back button both leave it.
 */
public final class InternalLoginFragment extends BindingFragment<InternalLoginBinding> {

    public InternalLoginFragment() {
        super(R.layout.fragment_internal_login);
    }

    @Override
    public void onViewBound() {
        binding.bindFragment(this);
    }

    public void onBackClicked() {
        NavHostFragment.findNavController(this).navigateUp();
    }
}
