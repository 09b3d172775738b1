/*
 * Wires the welcome screen's action button to navigation. The constructor creates one click
 * listener that routes clicks back to handleClick with source id 1, and executeBindings attaches
 * it to the button when bit 0x2 is pending. setFragment stores the fragment that handleClick reads
 * at click time. A click with no fragment set does nothing; with a fragment set, it navigates with
 * R.id.action_welcomeFragment_to_batteryOptimizationFragment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;

import com.ixtavik.posture.R;

import app.model.NavigationHelper;

public class WelcomeFragmentBindingImpl extends WelcomeFragmentBaseBinding implements BindingClickListener.ClickHandler {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pager and the dots indicator are found by id; the button at slot 1 comes from
        // its layout tag.
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.dots_indicator, 3);
    }

    public final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;

    public WelcomeFragmentBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Four slots: the root at 0, the action button at 1, the pager at 2 and the dots indicator
        // at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private WelcomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[3], (com.google.android.material.button.MaterialButton) bindings[1], (androidx.viewpager2.widget.ViewPager2) bindings[2]);
        // Clears the button's tag now that it has been matched to slot 1.
        this.actionButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // mCallback1 is set before invalidateAll sets 0x2, the bit executeBindings attaches it on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is acted on by executeBindings. Bit 0x1, set by setFragment, does not
                // re-attach the listener.
                mDirtyFlags = 2L;
        }
        requestRebind();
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
    public void setFragment(@Nullable com.ixtavik.posture.ui.welcome.WelcomeFragment Fragment) {
        // The fragment is only read in handleClick, so a new fragment takes effect at the next
        // click without any view update.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ixtavik.posture.BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives while the views
            // are being written gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the fragment into a local at click time, so the null check and the navigate call
        // see the same value.
        com.ixtavik.posture.ui.welcome.WelcomeFragment fragment = this.mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            NavigationHelper.navigate(fragment, R.id.action_welcomeFragment_to_batteryOptimizationFragment);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtavik.posture.BR.fragment == variableId) {
            setFragment((com.ixtavik.posture.ui.welcome.WelcomeFragment) variable);
        } else {
            return false;
        }
        return true;
    }
}
