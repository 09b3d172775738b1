/*
 * Adds the same component wiring to a binding fragment that has a toolbar menu. The context and
 * layout inflater are wrapped with the fragment, so lookups through them reach its component, and
 * the component manager is built on first use and then reused. onAttach(Context) makes the context
 * wrapper once, and onAttach(Activity) rejects a reattach to a different activity. Subclasses do
 * their view work in bindViews, which runs each time BindingMenuFragment calls onViewBound.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BindingMenuFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of a binding fragment with the toolbar menu (the account and portal screens): the context and inflater
 * reach the fragment's component, and view models come from Hilt's factory. Subclasses bind in bindViews.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BindingMenuFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, and paired with the lock in generatedComponent, so only one manager is created
     * even when threads race.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public ContextWrapper context;

    /**
     * The layout id is passed unchanged to BindingMenuFragment, which inflates and binds it.
     */
    public BaseBindingFragment(int layoutId) {
        super(layoutId);
    }

    public abstract void bindViews();

    @Override
    public void onViewBound() {
        // Subclasses implement bindViews rather than overriding this hook.
        bindViews();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapped only once; a reattach keeps this wrapper, so onAttach(Activity) checks that the
        // activity matches.
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws when a second attach names a different activity than the wrapper's.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    }

    @Override
    public Context getContext() {
        // Returns null until the first onAttach(Context) has run.
        return this.context;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment see a context that can reach its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
        // Hilt's factory uses the superclass factory for any view model it does not provide
        // itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
