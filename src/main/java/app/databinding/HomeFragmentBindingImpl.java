/*
 * Drives the home screen from a HomeViewModel and a HomeFragment and coordinates two nested
 * bindings, the app usage pager and the active reminder. The view model's hasActiveReminder and
 * activeReminder LiveData are observed under local field ids 1 and 2, and a change to them marks
 * bit 0x2 or 0x4; a new viewModel marks 0x20, a new fragment 0x10 and a full rebind 0x40.
 * executeBindings reads only the values those bits need, sets visibilities and the nested
 * reminder, installs the manage-reminders click once, then runs both nested bindings in the same
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import callback.BindingClickListener;
import app.model.NavigationHelper;
import com.airbnb.lottie.LottieAnimationView;
import com.ixtavik.posture.R;
import com.ixtavik.posture.model.Reminder;
import com.ixtavik.posture.ui.home.HomeFragment;
import com.ixtavik.posture.ui.home.HomeViewModel;

public class HomeFragmentBindingImpl extends HomeFragmentBinding implements BindingClickListener.ClickHandler {

    /**
     * Slot 0, the root, includes the pager layout into slot 4 and the reminder layout into slot 5.
     * Slots 6 to 9 are untagged views found by id, and slots 1 to 3 are the tagged button,
     * animation and group, for 10 slots.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[] {"home_app_usage_pager", "active_reminder"},
            new int[] {4, 5},
            new int[] {R.layout.home_app_usage_pager, R.layout.active_reminder});
        viewIdMap.put(R.id.title, 6);
        viewIdMap.put(R.id.divider, 7);
        viewIdMap.put(R.id.selected_reminder_title, 8);
        viewIdMap.put(R.id.textView6, 9);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    public long dirtyFlags = -1L;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as localFieldCount, one slot for each localFieldId that onFieldChange handles,
        // 0 to 3.
        super(bindingComponent, root, 4
            , (ReminderItemBinding) bindings[5]
            , (Button) bindings[1]
            , (View) bindings[7]
            , (LottieAnimationView) bindings[2]
            , (Group) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TabbedPagerBinding) bindings[4]
            );
        // Links the nested binding to this one as its container, so the two are bound together
        // rather than on separate schedules.
        setContainedBinding(this.activeReminderBinding);
        this.manageRemindersButton.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.emptyAnimation.setTag(null);
        this.noReminderGroup.setTag(null);
        setContainedBinding(this.appUsagePager);
            root.setTag(R.id.dataBinding, this);
        // Source id 1 is the only one in use, which is why handleClick does not check it.
        mCallback4 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit rather than ORing it in, and
                // invalidates both nested bindings so they also rebind fully in the coming pass.
                dirtyFlags = 0x40L;
        }
        this.appUsagePager.invalidateAll();
        this.activeReminderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if either nested binding still has unbound changes, not
        // only when this binding's own bits are set.
        if (this.appUsagePager.hasPendingBindings()) {
            return true;
        }
        if (this.activeReminderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the pager binding, 1 the hasActiveReminder LiveData, 2 the activeReminder
        // LiveData and 3 the reminder binding; any other id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAppUsagePager((TabbedPagerBinding) object, fieldId);
            case 1 :
                return onChangeViewModelHasActiveReminder((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelActiveReminder((LiveData<Reminder>) object, fieldId);
            case 3 :
                return onChangeActiveReminderBinding((ReminderItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppUsagePager(TabbedPagerBinding AppUsagePager, int fieldId) {
        // Only fieldId 0, the whole-object change, sets a bit; other field ids return false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1 and 0x8 are in no executeBindings mask. They only trigger a pass,
                    // in which the children bind.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasActiveReminder(LiveData<Boolean> ViewModelHasActiveReminder, int fieldId) {
        // A true result tells the base class this binding needs a pass; bit 0x2 then reruns the
        // hasActiveReminder branch.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveReminder(LiveData<Reminder> ViewModelActiveReminder, int fieldId) {
        // Bit 0x4 reruns only the activeReminder branch and the views it feeds, leaving the empty
        // animation as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveReminderBinding(ReminderItemBinding ActiveReminderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData observation needs a lifecycle owner, so the same owner goes to both nested
        // bindings; without it, their own LiveData would not update them.
        super.setLifecycleOwner(lifecycleOwner);
        this.appUsagePager.setLifecycleOwner(lifecycleOwner);
        this.activeReminderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFragment(@Nullable HomeFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // Bit 0x10 is tested only by mask 0x50, so a new fragment only reaches the nested
            // reminder binding; the click listener reads the field directly.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ixtavik.posture.BR.fragment);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 lies in masks 0x62, 0x64 and 0x60, so a new view model rereads both
            // LiveData values and is passed to the reminder binding.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.ixtavik.posture.BR.viewModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeFragment fragment = this.fragment;
        HomeViewModel viewModel = this.viewModel;
        Boolean viewModelHasActiveReminderGetValue = null;
        boolean viewModelHasActiveReminderValue = false;
        int activeReminderContainerGONEActiveReminderContainerVISIBLE = 0;
        int emptyAnimationVISIBLEEmptyAnimationGONE = 0;
        LiveData<Boolean> viewModelHasActiveReminder = null;
        Reminder activeReminder = null;
        boolean viewModelActiveReminderJavaLangObjectNull = false;
        int noReminderGroupVISIBLENoReminderGroupGONE = 0;
        LiveData<Reminder> viewModelActiveReminder = null;

        // 0x66 joins the two value bits, the viewModel bit and the full-rebind bit. Example: after
        // setViewModel the flags are 0x20, so both inner branches run, while the 0x50 test fails
        // and the fragment is not pushed again.
        if ((dirtyFlags & 0x66L) != 0) {



                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasActiveReminder
                            viewModelHasActiveReminder = viewModel.hasActiveReminder;
                        }
                        // Moves observer slot 1 to the current view model's LiveData, so a
                        // replaced view model stops feeding this binding through its old LiveData;
                        // a null view model leaves slot 1 unobserved.
                        updateLiveDataRegistration(1, viewModelHasActiveReminder);


                        if (viewModelHasActiveReminder != null) {
                            // read viewModel.hasActiveReminder.getValue()
                            viewModelHasActiveReminderGetValue = viewModelHasActiveReminder.getValue();
                        }


                        // a missing value counts as false
                        viewModelHasActiveReminderValue = viewModelHasActiveReminderGetValue != null && viewModelHasActiveReminderGetValue.booleanValue();
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelHasActiveReminderValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read viewModel.hasActiveReminder.getValue() ? VISIBLE : GONE
                        emptyAnimationVISIBLEEmptyAnimationGONE = viewModelHasActiveReminderValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Runs when the activeReminder value, the view model or a full rebind is marked; a
                // null view model and an empty LiveData both count as no reminder.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.activeReminder
                            viewModelActiveReminder = viewModel.activeReminder;
                        }
                        updateLiveDataRegistration(2, viewModelActiveReminder);


                        if (viewModelActiveReminder != null) {
                            // read viewModel.activeReminder.getValue()
                            activeReminder = viewModelActiveReminder.getValue();
                        }


                        // read (viewModel.activeReminder.getValue()) == (null)
                        viewModelActiveReminderJavaLangObjectNull = (activeReminder) == (null);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelActiveReminderJavaLangObjectNull) {
                                dirtyFlags = dirtyFlags | 0x100L | 0x1000L;
                        }
                        else {
                                dirtyFlags = dirtyFlags | 0x80L | 0x800L;
                        }
                    }


                        // read (viewModel.activeReminder.getValue()) == (null) ? GONE : VISIBLE
                        activeReminderContainerGONEActiveReminderContainerVISIBLE = viewModelActiveReminderJavaLangObjectNull? android.view.View.GONE : android.view.View.VISIBLE;
                        // read (viewModel.activeReminder.getValue()) == (null) ? VISIBLE : GONE
                        noReminderGroupVISIBLENoReminderGroupGONE = viewModelActiveReminderJavaLangObjectNull? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Pushing the variables into the nested binding only marks it dirty there;
        // executeBindingsOn at the end binds it in this same pass.
        if ((dirtyFlags & 0x50L) != 0) {

            this.activeReminderBinding.setFragment(fragment);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.activeReminderBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.activeReminderBinding.setReminder(activeReminder);
            // Example: when activeReminder holds null, the nested binding's root becomes GONE and
            // the no-reminder group becomes VISIBLE; any reminder flips both.
            this.activeReminderBinding.getRoot().setVisibility(activeReminderContainerGONEActiveReminderContainerVISIBLE);
            this.noReminderGroup.setVisibility(noReminderGroupVISIBLENoReminderGroupGONE);
        }
        // Only a full rebind sets the listener; a new fragment needs no update here because
        // handleClick reads the field when tapped.
        if ((dirtyFlags & 0x40L) != 0) {

            this.manageRemindersButton.setOnClickListener(mCallback4);
        }
        // Uses the value worked out above: a hasActiveReminder LiveData holding true shows the
        // animation, while false, null or a missing view model hides it.
        if ((dirtyFlags & 0x62L) != 0) {

            this.emptyAnimation.setVisibility(emptyAnimationVISIBLEEmptyAnimationGONE);
        }
        // Runs last, after the variables above were handed over, so the nested bindings show the
        // new values without waiting for another frame.
        executeBindingsOn(this.appUsagePager);
        executeBindingsOn(this.activeReminderBinding);
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = (fragment) != (null);
        // A tap while fragment is null does nothing.
        if (fragmentJavaLangObjectNull) {

            NavigationHelper.navigate(fragment, R.id.manageRemindersBottomSheet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts BR.fragment and BR.viewModel only; any other id returns false and leaves the
        // flags unchanged.
        if (com.ixtavik.posture.BR.fragment == variableId) {
            setFragment((com.ixtavik.posture.ui.home.HomeFragment) variable);
        } else if (com.ixtavik.posture.BR.viewModel == variableId) {
            setViewModel((com.ixtavik.posture.ui.home.HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): appUsagePager
        flag 1 (0x2L): viewModel.hasActiveReminder
        flag 2 (0x4L): viewModel.activeReminder
        flag 3 (0x8L): activeReminderBinding
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.activeReminder.getValue() != null
        flag 8 (0x100L): viewModel.activeReminder.getValue() == null
        flag 9 (0x200L): !viewModel.hasActiveReminder.getValue()
        flag 10 (0x400L): viewModel.hasActiveReminder.getValue()
        flag 11 (0x800L): viewModel.activeReminder.getValue() != null
        flag 12 (0x1000L): viewModel.activeReminder.getValue() == null
    flag mapping end*/
}
