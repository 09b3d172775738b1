/*
 * Wires the two buttons of the battery optimization screen to the fragment. executeBindings sets
 * both click listeners once, on the full-rebind bit 0x2, and each click reaches handleClick with
 * its source id. The settings button (id 2) opens the system screen for battery optimization
 * settings, and the done button (id 1) navigates to the home destination. handleClick reads the
 * fragment field at click time, so setFragment only has to store it; its bit 0x1 starts a pass
 * that changes no view.
 */
package app.databinding;

import android.content.Intent;
import android.provider.Settings;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import app.model.NavigationHelper;
import com.google.android.material.button.MaterialButton;
import com.ixtavik.posture.R;
import com.ixtavik.posture.ui.welcome.BatteryOptimizationFragment;

public class BatteryOptimizationFragmentBindingImpl extends BatteryOptimizationFragmentBinding implements BindingClickListener.ClickHandler {

    /**
     * Slots 3 to 13 are untagged views found by id; slots 0 to 2 are the tagged root, done button
     * and settings button, for 14 slots in all.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.requireOptimizationGroup, 3);
        viewIdMap.put(R.id.textView31, 4);
        viewIdMap.put(R.id.textView36, 5);
        viewIdMap.put(R.id.stepOne, 6);
        viewIdMap.put(R.id.stepTwo, 7);
        viewIdMap.put(R.id.textView37, 8);
        viewIdMap.put(R.id.powerManagerState, 9);
        viewIdMap.put(R.id.powerStateImage, 10);
        viewIdMap.put(R.id.textView39, 11);
        viewIdMap.put(R.id.divider5, 12);
        viewIdMap.put(R.id.textView48, 13);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    public long dirtyFlags = -1L;

    public BatteryOptimizationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private BatteryOptimizationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (View) bindings[12]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (Group) bindings[3]
            , (MaterialButton) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            );
        this.settingsButton.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.doneButton.setTag(null);
            root.setTag(R.id.dataBinding, this);
        // The numbers are source ids for handleClick, not the callback numbers: mCallback1 carries
        // 2 and mCallback2 carries 1.
        mCallback1 = new BindingClickListener(this, 2);
        mCallback2 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFragment(@Nullable BatteryOptimizationFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ixtavik.posture.BR.fragment);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full rebind installs the listeners; setFragment's bit 0x1 alone skips this, which
        // is enough because the listeners hold no copy of the fragment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.settingsButton.setOnClickListener(mCallback1);
            this.doneButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping the settings button fires mCallback1, which passes id 2, so the first
        // case runs.
        switch(sourceId) {
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                // A tap before setFragment, or after the fragment is set to null, is ignored.
                if (fragmentJavaLangObjectNull) {

                    fragment.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
                }
                break;
            }
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull1 = (fragment) != (null);
                if (fragmentJavaLangObjectNull1) {

                    // Uses an action id that leads from this screen to the home screen.
                    NavigationHelper.navigate(fragment, R.id.action_batteryOptimizationFragment_to_homeFragment);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id except BR.fragment, so the caller knows the variable
        // does not belong to this layout; a value of the wrong type makes the cast throw.
        if (com.ixtavik.posture.BR.fragment == variableId) {
            setFragment((com.ixtavik.posture.ui.welcome.BatteryOptimizationFragment) variable);
        } else {
            return false;
        }
        return true;
    }
}
