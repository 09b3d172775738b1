/*
 * Routes three buttons to the bound fragment: help opens a fixed help page, login prepares the
 * fragment and then submits in a coroutine, and back calls onBackClicked. No view shows data, so
 * executeBindings attaches the fixed listeners only on a full rebind, and every handler reads
 * mFragment when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixtavik.posture.R;
import com.ixtavik.posture.ui.login.LoginFragment;
import callback.BindingClickListener;
import androidx.lifecycle.LifecycleOwnerKt;
import app.login.LoginSubmitAction;
import app.model.NavigationHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binds three click listeners and draws nothing. Dirty bits: 0x1 fragment bound, 0x2 full rebind
 * from invalidateAll.
 */
public class LoginBindingImpl extends LoginBinding implements BindingClickListener.ClickHandler {

    /**
     * Views with ids but no bindings fill slots 4 to 9; the buttons take slots 1 to 3, and the
     * root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView2, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.textView59, 8);
        sViewsWithIds.put(R.id.imageView7, 9);
    }
    public long mDirtyFlags = -1L;
    // listeners
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.helpButton.setTag(null);
        this.loginButton.setTag(null);
        // The root is tagged with this binding so the binding can be found from the view.
        root.setTag(R.id.dataBinding, this);
        // Field names do not follow click ids: mCallback3 is id 2 (login), mCallback4 is id 3
        // (back) and mCallback5 is id 1 (help), as attached in executeBindings.
        mCallback3 = new BindingClickListener(this, 2);
        mCallback4 = new BindingClickListener(this, 3);
        mCallback5 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 from bindFragment is never tested; only a full rebind sets the listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback4);
            this.helpButton.setOnClickListener(mCallback5);
            this.loginButton.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                LoginFragment fragment = mFragment;
                // A click with no bound fragment does nothing.
                if (fragment != null) {
                    NavigationHelper.openUrl(fragment, "https://docs.example/help/");
                }
                break;
            }
            case 2: {
                LoginFragment fragment = mFragment;
                if (fragment != null) {
                    // prepareLogin runs first, on the click's thread. The submit step then runs in
                    // a coroutine launched in the fragment's lifecycle scope, which is cancelled
                    // when that lifecycle is destroyed.
                    fragment.prepareLogin();
                    // EmptyCoroutineContext adds nothing to the scope's context, and
                    // CoroutineStart.DEFAULT schedules the coroutine at once instead of waiting
                    // for an explicit start.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginSubmitAction(fragment, null));
                }
                break;
            }
            case 3: {
                LoginFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onBackClicked();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No fields are observed, so there is never anything to mark.
        return false;
    }

    @Override
    public void bindFragment(com.ixtavik.posture.ui.login.LoginFragment Fragment) {
        // The fragment is stored before the bit is set so the handlers see it, and the rebind this
        // requests changes no view.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ixtavik.posture.BR.fragment);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The assignment replaces any pending 0x1 with the bit that installs the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtavik.posture.BR.fragment == variableId) {
            bindFragment((com.ixtavik.posture.ui.login.LoginFragment) variable);
        } else {
            // Unknown ids return false.
            return false;
        }
        return true;
    }
}
