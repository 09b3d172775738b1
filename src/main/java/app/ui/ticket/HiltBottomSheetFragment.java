/*
 * Base bottom sheet fragment that does Hilt field injection by hand: on attach it wraps the host
 * context, lazily builds the fragment component and injects the sheet through BottomSheetInjector.
 * getContext returns that wrapper and stays null until attach, layout inflation gets its own
 * fragment-bound wrapper, and ViewModels come from Hilt's factory.
 */
package app.ui.ticket;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BindingBottomSheetDialogFragment;

import com.ixtavik.posture.ui.ticket.TicketBottomSheet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBottomSheetFragment<T extends ViewDataBinding> extends BindingBottomSheetDialogFragment<T> implements GeneratedComponentManager<Object> {

    public HiltBottomSheetFragment(int layoutId, boolean draggable) {
        super(layoutId, draggable);
    }

    /**
     * Guards the first creation of componentManager; volatile plus the second null check in
     * generatedComponent keep two threads from each building a manager.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, the activity behind it must be the one now attaching,
        // otherwise checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context with this fragment so views it inflates can reach the
        // fragment's Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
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

    public final void injectOnce(){
        // Only the first attach builds the wrapper and injects; injected is never cleared here, so
        // a sheet is injected at most once.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!this.injected) {
                // The cast means only TicketBottomSheet subclasses can be injected; any other
                // subclass throws ClassCastException.
                this.injected = true;
                ((BottomSheetInjector) generatedComponent()).inject((TicketBottomSheet) this);
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt-annotated ViewModels and hands all others to the default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
