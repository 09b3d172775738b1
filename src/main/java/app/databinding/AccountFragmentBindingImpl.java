/*
 * Binds the account screen: the view model's experience value drives a level donut and three
 * progress texts, the view model is handed to the included header binding, and the log button is
 * wired. Setters and LiveData callbacks OR bits into mDirtyFlags under the object lock and request
 * a rebind. executeBindings takes and clears those bits in one locked step, then runs only the
 * blocks whose bits are set. A click on the log button navigates through the stored fragment. The
 * included header shares this binding's lifecycle owner, invalidation and pending state.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.db.williamchart.view.BarChartView;
import com.db.williamchart.view.DonutChartView;
import com.ixtavik.posture.R;
import com.ixtavik.posture.model.UserPrivateData;
import com.ixtavik.posture.ui.account.AccountFragment;
import com.ixtavik.posture.ui.account.AccountViewModel;

import app.model.NavigationHelper;
import androidx.core.content.ContextCompat;
import callback.BindingClickListener;
import java.util.Collections;

import java.util.List;

public class AccountFragmentBindingImpl extends AccountFragmentBinding implements BindingClickListener.ClickHandler {

    /**
     * Slot 1 of the 15-slot binding array hosts the user_account_header include, whose binding
     * lands in slot 7.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[] {"user_account_header"}, new int[] {7}, new int[] {R.layout.user_account_header});
        // Views that carry only an id, with no binding expression, are mapped to slots 8 to 14 so
        // mapBindings can place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.barChart, 10);
        sViewsWithIds.put(R.id.logTitle, 11);
        sViewsWithIds.put(R.id.expTitle, 12);
        sViewsWithIds.put(R.id.selected_reminder_title, 13);
        sViewsWithIds.put(R.id.remindersSummary, 14);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x10. Bits: 0x1
     * userData LiveData, 0x2 header, 0x4 fragment, 0x8 view model, 0x10 full invalidate.
     */
    public long mDirtyFlags = -1L;
    public final TextView levelProgressText;
    public final TextView levelText;
    public final TextView progressText;
    public final Button logButton;
    /**
     * A single listener built with id 1; it routes the log button click back into handleClick.
     */
    @Nullable
    public final View.OnClickListener mCallback3;

    public AccountFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a 15-element array in which each view
        // or included binding sits at its slot number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: field 0 is the observed userData LiveData and field 1 the
        // included header, matching the cases in onFieldChange. Slot 2 holds the donut chart and
        // slot 10 the bar chart.
        super(bindingComponent, root, 2, (BarChartView) bindings[10], (View) bindings[9], (DonutChartView) bindings[2], (TextView) bindings[12], (AccountBinding) bindings[7], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[13]);
        this.donutChart.setTag(null);
        // Registers the header as a child binding so it is rebound along with this one.
        setContainedBinding(this.userHeader);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.levelProgressText = (TextView) bindings[3];
        this.levelProgressText.setTag(null);
        this.levelText = (TextView) bindings[4];
        this.levelText.setTag(null);
        this.progressText = (TextView) bindings[5];
        this.progressText.setTag(null);
        this.logButton = (Button) bindings[6];
        this.logButton.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the root view can be resolved
        // back to it.
        root.setTag(R.id.dataBinding, this);
        this.mCallback3 = new BindingClickListener(this, 1);
        // Runs last because it also invalidates userHeader, which must already be assigned.
        invalidateAll();
    }

    /**
     * The callback number is ignored, since the only listener uses id 1. With no fragment set, the
     * click does nothing. mFragment is read when the click arrives, so a fragment set after
     * binding is still used.
     */
    @Override
    public final void handleClick(int number, View v) {
        AccountFragment fragment = mFragment;
        boolean javaLangObjectNullFragment = (fragment) != (null);
        if (javaLangObjectNullFragment) {
            NavigationHelper.navigate(fragment, R.id.manageRemindersBottomSheet);
        }
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountViewModel viewModel = mViewModel;

        UserPrivateData viewModelUserDataValue = null;
        int viewModelUserDataExperience = 0;
        // 0x19 covers the userData LiveData, the view model and the full-invalidate bit; any of
        // them means experience must be reread.
        if ((dirtyFlags & 0x19L) != 0) {
            {

                // read viewModel.userData
                LiveData<UserPrivateData> viewModelUserData = null;
                if (viewModel != null) {
                    viewModelUserData = viewModel.userData;
                }
                // Field 0 is re-registered on each such pass so the current view model's userData
                // is the one observed; its updates come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelUserData);


                if (viewModelUserData != null) {
                    // read viewModel.userData.getValue()
                    viewModelUserDataValue = viewModelUserData.getValue();
                }


                // With no view model, LiveData or value, experience stays 0, so the screen shows
                // level 1 and "0 / 1000".
                if (viewModelUserDataValue != null) {
                    // read viewModel.userData.getValue().getExperience()
                    viewModelUserDataExperience = viewModelUserDataValue.getExperience();
                }
            }
        }

        // Example: experience 2350 gives percentage 350 and level 3. The donut animates to 350 of
        // 1000, the level text gets 3, the progress text reads "350 / 1000" and the next-level
        // text gets 650 points and level 4.
        if ((dirtyFlags & 0x19L) != 0) {
            donutChart.setDonutTotal(1000.0F);
            int[] donutColors = new int[1];
            Context context = donutChart.getContext();
            donutColors[0] = ContextCompat.getColor(context, R.color.colorPrimaryDark);
            donutChart.setDonutColors(donutColors);
            donutChart.getAnimation().setDuration(1000L);
            // Each level takes 1000 experience points
            int percentage = viewModelUserDataExperience % 1000;
            List<Float> donutData = Collections.singletonList((float) percentage);
            donutChart.animate(donutData);
            int level = viewModelUserDataExperience / 1000 + 1;
            // The format receives the points still missing, which are 1000 minus the progress, and
            // the next level number.
            this.levelProgressText.setText(this.levelProgressText.getContext().getString(R.string.experience_for_level_x, Integer.valueOf(1000 - percentage), Integer.valueOf(level + 1)));
            this.levelText.setText(this.levelText.getContext().getString(R.string.account_donut_level, Integer.valueOf(level)));
            this.progressText.setText(percentage + " / 1000");
        }
        // 0x18 is the view model or full-invalidate bit, so a userData change alone does not hand
        // the view model to the header again.
        if ((dirtyFlags & 0x18L) != 0) {
            this.userHeader.bindViewModel(viewModel);
        }
        // Only the full-invalidate bit attaches the listener, because mCallback3 is final and set
        // once in the constructor.
        if ((dirtyFlags & 0x10L) != 0) {
            this.logButton.setOnClickListener(mCallback3);
        }
        // Runs the header's pending bindings after its view model may have been set above, so it
        // binds the new value in the same pass.
        executeBindingsOn(userHeader);
    }

    /**
     * Field id 0 means the observed object changed as a whole. Local field 0 sets bit 0x1 and
     * local field 1, the header, sets 0x2. Returning true makes the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included header also counts, so this binding is not reported
        // settled while the header still has work.
        if (userHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 16, which is 0x10, the bit that makes each block in
            // executeBindings run.
            mDirtyFlags = 16L;
        }
        // The header is invalidated too, so a full rebind refreshes it as well.
        userHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down makes the header's LiveData observers follow the same lifecycle.
        userHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFragment(@Nullable AccountFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // No block in executeBindings tests 0x4, because the fragment is read only when a
            // click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ixtavik.posture.BR.fragment);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass reread userData from the new view model and rebind the
            // header.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ixtavik.posture.BR.viewModel);
        requestRebind();
    }

    /**
     * Dispatches by BR id and returns false for any id other than fragment and viewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtavik.posture.BR.fragment == variableId) {
            setFragment((com.ixtavik.posture.ui.account.AccountFragment) variable);
        } else if (com.ixtavik.posture.BR.viewModel == variableId) {
            setViewModel((com.ixtavik.posture.ui.account.AccountViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.userData
        flag 1 (0x2L): userHeader
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
