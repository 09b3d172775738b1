/*
 * Provides Hilt injection for a data-binding menu fragment whose concrete class is
 * RankingsFragment. Attaching runs injectIfNeeded, which wraps the host context once and injects
 * the fragment through the lazily built component. After that, getContext and the layout inflater
 * hand out the wrapped context, and view models come from Hilt's factory layered over the default
 * one.
 */
package ui.rankings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BindingMenuFragment;

import com.ixtavik.posture.ui.rankings.RankingsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;


public abstract class HiltRankingsFragment<T extends ViewDataBinding> extends BindingMenuFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach; once set, getContext returns it, and it marks injection as
     * done.
     */
    public ContextWrapper contextWrapper;
    /**
     * Created lazily in generatedComponent under componentLock; it is volatile so that the
     * unlocked null check sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltRankingsFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different activity fails here, because the wrapper and the
        // injected objects belong to the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The cast needs the component to implement RankingsFragmentInjector and this instance
            // to be a RankingsFragment; otherwise ClassCastException is thrown.
            if (!this.injected) {
                this.injected = true;
                ((RankingsFragmentInjector) generatedComponent()).inject((RankingsFragment) this);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Rewrapping the inflater makes views inflated by this fragment see the Hilt context
        // wrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
