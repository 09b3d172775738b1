/*
 * Adds Hilt injection to a data-binding fragment. On attach, it wraps the base context and injects
 * the fragment once through a lazily built FragmentComponentManager. The wrapped context is what
 * getContext returns and what the layout inflater is built on. The view model factory is Hilt's
 * default factory layered over the superclass one.
 */
package app.ui.sync;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BindingFragment;

import com.ixtavik.posture.ui.sync.SynAccountFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Stays null until the first attach. getContext returns this field, so it yields null before
   * attach.
   */
  public ContextWrapper hiltContext;

  /**
   * Guards injection on its own, so a later pass through injectIfNeeded never injects twice.
   */
  public boolean injected = false;

  /**
   * volatile lets the double-checked lock in generatedComponent() publish the manager only after it is fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public HiltBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    // The outer check skips locking once a manager exists. The inner check stops two threads that
    // both saw null from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On the first attach, hiltContext is null and the check passes. A reattach to a different
    // activity throws IllegalStateException.
    boolean sameActivity = hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity;
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    return hiltContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get the Hilt-aware context wrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Wraps the base context on first attach and injects the fragment once.
  public final void injectIfNeeded() {
    if (hiltContext == null) {
      Context context = super.getContext();
      hiltContext = FragmentComponentManager.createContextWrapper(context, this);
      if (!injected) {
        injected = true;
        // Both casts assume the component implements SynAccountFragmentInjector and that this
        // fragment is a SynAccountFragment. Otherwise a ClassCastException is thrown.
        SynAccountFragmentInjector injector = (SynAccountFragmentInjector) generatedComponent();
        injector.inject((SynAccountFragment) this);
      }
    }
  }
}
