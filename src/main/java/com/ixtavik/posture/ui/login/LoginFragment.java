/*
 * Runs the login screen. prepareSignIn shows a progress bar and disables the login button, and the
 * sign-in activity's result goes to LoginViewModel, whose profile state this fragment observes. A
 * loaded profile travels as a parcelable argument to the sync-account page, and the state is then
 * reset. A failure re-enables the page and shows a snackbar. The remaining members tie the
 * fragment into Hilt: a wrapped context, an inflater built on it, a lazily created component and a
 * Hilt view model factory.
 */
package com.ixtavik.posture.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.ixtavik.posture.R;

import app.databinding.LoginBinding;
import app.model.NavigationHelper;
import app.model.ProfileState;
import app.ui.base.SignInFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The login page (a Hilt fragment): Google sign-in through the sign-in activity, whose result becomes the
 * signed-in user and a profile; with the profile the account sync page follows.
 */
public final class LoginFragment extends SignInFragment<LoginBinding> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public ContextWrapper context;
    public LoginViewModel viewModel;

    public LoginFragment() {
        super(R.layout.fragment_login);
        // Registered in the constructor, before the fragment is created, as activity result
        // launchers must be; the result data may be null and is passed on as it is.
        loginActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> getViewModel().onSignInResult(result.getData()));
    }

    @Override
    public LoginViewModel getViewModel() {
        if (viewModel == null) {
            // Created on first use with the factory from getDefaultViewModelProviderFactory, which
            // must be able to supply LoginViewModel's repository argument.
            viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onViewBound() {
        binding.bindFragment(this);
        observeViewModel();
    }

    /** The page is busy until the sign-in's result. */
    public void prepareLogin() {
        NavigationHelper.show(binding.progressBar);
        binding.loginButton.setEnabled(false);
    }

    @Override
    public void prepareSignIn() {
        prepareLogin();
    }

    @Override
    public void observeViewModel() {
        getViewModel().profile.observe(getViewLifecycleOwner(), state -> {
            if (state instanceof ProfileState.Loaded) {
                Bundle arguments = new Bundle();
                arguments.putParcelable("userPrivateData", ((ProfileState.Loaded) state).profile);
                NavHostFragment.findNavController(this).navigate(R.id.action_loginFragment_to_synAccountFragment, arguments);
                // Resetting to Loading after navigating stops the Loaded state from navigating
                // again when LiveData redelivers its last value as the page is observed anew on
                // return.
                getViewModel().onProfileShown();
                onSignInFinished();
            } else if (state instanceof ProfileState.Failed) {
                // On failure the page is made usable again before the message shows.
                onSignInFinished();
                NavigationHelper.showSnackBar(this, R.string.login_failed);
            }
        });
    }

    /** The page ready for a sign-in again. */
    @Override
    public void onSignInFinished() {
        NavigationHelper.hide(binding.progressBar);
        binding.loginButton.setEnabled(true);
    }

    public void onBackClicked() {
        NavHostFragment.findNavController(this).popBackStack();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.context == null) {
            // Wrapped only once, so a later attach keeps the first wrapper. getContext returns
            // this wrapper, which is null before the first attach.
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A later attach must come from the same activity as the first wrapper, or the check
        // throws.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get the wrapped context rather than the activity's
        // plain one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the lock together make concurrent first calls create a single
        // manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
