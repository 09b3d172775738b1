/*
 * Connects two buttons to the bound fragment: the primary one pops the navigation back stack and
 * the secondary one calls onBackClicked. No data is displayed, so executeBindings only attaches
 * the fixed listeners on a full rebind, and the fragment is read when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ixtavik.posture.R;
import com.ixtavik.posture.ui.login.InternalLoginFragment;
import callback.BindingClickListener;

/**
 * Binds only the two click listeners and draws no values. Dirty bits: 0x1 fragment bound, 0x2 full
 * rebind from invalidateAll.
 */
public class InternalLoginBindingImpl extends InternalLoginBinding implements BindingClickListener.ClickHandler {

    /**
     * Views with ids but no bindings fill slots 3 to 10; the two buttons take slots 1 and 2, and
     * the root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.title_text_view, 4);
        sViewsWithIds.put(R.id.subtitle_text_view, 5);
        sViewsWithIds.put(R.id.textView60, 6);
        sViewsWithIds.put(R.id.texView44, 7);
        sViewsWithIds.put(R.id.textView13, 8);
        sViewsWithIds.put(R.id.textView19, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback12;

    public InternalLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private InternalLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, so onFieldChange never has work.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Click id 1 becomes the primary button's listener and id 2 the secondary button's;
        // handleClick switches on these ids.
        mCallback11 = new BindingClickListener(this, 1);
        mCallback12 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 is tested. Binding the fragment (0x1) redraws nothing, because the handlers
        // look up mFragment at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(mCallback11);
            this.secondaryButton.setOnClickListener(mCallback12);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                InternalLoginFragment fragment = mFragment;
                // A click before a fragment is bound is ignored.
                if (fragment != null) {
                    // findNavController finds the NavController from the fragment's hierarchy, and
                    // popBackStack then leaves the current destination.
                    NavController controller = NavHostFragment.findNavController(fragment);
                    controller.popBackStack();
                }
                break;
            }
            case 2: {
                InternalLoginFragment fragment = mFragment;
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
        // Always false, because no fields are observed.
        return false;
    }

    @Override
    public void bindFragment(com.ixtavik.posture.ui.login.InternalLoginFragment Fragment) {
        // Stored before the bit is set so the next executeBindings sees it.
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
            // The assignment drops any pending 0x1, a bit that no branch reads.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtavik.posture.BR.fragment == variableId) {
            bindFragment((com.ixtavik.posture.ui.login.InternalLoginFragment) variable);
        } else {
            // Returning false tells the caller this layout has no variable with that id.
            return false;
        }
        return true;
    }
}
