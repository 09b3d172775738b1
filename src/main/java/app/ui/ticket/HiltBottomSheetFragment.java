package app.ui.ticket;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.p0_2;

import app.ui.base.BindingBottomSheetDialogFragment;

import com.ixtavik.posture.ui.ticket.TicketBottomSheet;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import x9.m_2;

/**
 * Wraps the attach context for Hilt and injects dependencies on the first attach only.
 */
public abstract class HiltBottomSheetFragment<T extends ViewDataBinding> extends BindingBottomSheetDialogFragment<T> implements rb.b_2 {

    public HiltBottomSheetFragment(int layoutId, boolean flag) {
        super(layoutId, flag);
    }

    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    @Override
    public void I(Activity activity) {
        this.S = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the fragment is attached again to a different activity. Retained instances are
        // not supported.
        m_2.c(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }

    @Override
    public void J(Context context) {
        super.J(context);
        injectOnce();
    }

    @Override
    public Context o() {
        // Null until the first attach has created the wrapper.
        return contextWrapper;
    }

    @Override
    public LayoutInflater Q(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.Q(bundle);
        // Views inflated through this inflater receive the fragment's wrapped context.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object f() {
        // Double-checked locking. The volatile field makes the fully built manager visible to
        // other threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    public final void injectOnce(){
        // The cast below means only a TicketBottomSheet can be injected. Any other subclass fails
        // with ClassCastException.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.o(), this);
            if (!this.injected) {
                this.injected = true;
                ((BottomSheetInjector) f()).inject((TicketBottomSheet) this);
            }
        }
    }

    @Override
    public p0_2.b_2 p() {
        return pb.a_2.a(this, super.p());
    }
}
