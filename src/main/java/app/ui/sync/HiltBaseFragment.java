package app.ui.sync;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.p0_2;

import app.ui.base.BindingFragment;

import com.ixtavik.posture.ui.sync.SynAccountFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import x9.m_2;

/**
 * Base for Hilt-injected binding fragments. injectIfNeeded casts this to SynAccountFragment, so
 * any other subclass fails with ClassCastException on attach.
 */
public abstract class HiltBaseFragment<T extends ViewDataBinding> extends BindingFragment<T> implements rb.b_2 {
  public ContextWrapper hiltContext;

  public boolean injected = false;

  /**
   * volatile lets the double-checked lock in f() publish the manager only after it is fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public HiltBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object f() {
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
  public void J(Context context) {
    super.J(context);
    injectIfNeeded();
  }

  @Override
  public void I(Activity activity) {
    super.I(activity);
    // A fragment reattached to an activity other than the one its wrapped context belongs to fails
    // this check. The first attach always passes, since hiltContext is still null then.
    boolean sameActivity = hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity;
    m_2.c(sameActivity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  /**
   * Null until the first attach creates the wrapper.
   */
  @Override
  public Context o() {
    return hiltContext;
  }

  @Override
  public p0_2.b_2 p() {
    return pb.a_2.a(
        this, super.p());
  }

  @Override
  public LayoutInflater Q(Bundle savedInstanceState) {
    LayoutInflater inflater = super.Q(savedInstanceState);
    return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  // Wraps the base context on first attach and injects the fragment once.
  public final void injectIfNeeded() {
    // Both attach overloads call this method. The null check and the injected flag make injection
    // run once per instance.
    if (hiltContext == null) {
      Context context = super.o();
      hiltContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(context, this);
      if (!injected) {
        injected = true;
        SynAccountFragmentInjector injector = (SynAccountFragmentInjector) f();
        injector.inject((SynAccountFragment) this);
      }
    }
  }
}
