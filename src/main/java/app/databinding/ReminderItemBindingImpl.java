/*
 * Keeps five dirty bits: 0x1 the scheduled LiveData, 0x2 fragment, 0x4 reminder, 0x8 view model
 * and 0x10 full invalidate. Setters and the LiveData callback OR in their bit under the lock and
 * request a rebind. executeBindings takes and clears the bits, then rewrites the reminder views on
 * 0x14, the toggle button on 0x19 and the click listeners only on 0x10. Two BindingClickListener
 * instances call handleClick with ids 1 and 2.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.ixtavik.posture.R;
import com.ixtavik.posture.model.Reminder;
import com.ixtavik.posture.ui.home.HomeFragment;
import com.ixtavik.posture.ui.home.HomeViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.NavigationHelper;
import adapters.BindingAdapters;
import callback.BindingClickListener;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import java.io.Serializable;

/**
 * Binds a reminder row. Texts, times, days and color come from the reminder, the toggle button
 * from the view model's scheduled LiveData, and the edit and change clicks navigate through the
 * fragment.
 */
public class ReminderItemBindingImpl extends ReminderItemBinding implements BindingClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four title and label views have ids but no expressions; they take slots 10 to 13, after
        // the bound views in slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView40, 10);
        sViewsWithIds.put(R.id.startTitle, 11);
        sViewsWithIds.put(R.id.endTitle, 12);
        sViewsWithIds.put(R.id.daysTitle, 13);
    }
    public long mDirtyFlags = -1L;
    /**
     * mCallback2, with id 2, serves the edit icon; mCallback1, with id 1, serves the change
     * button.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ReminderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ReminderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: field 0 is the view model's isReminderScheduled LiveData. Slot 9 is the
        // days label, 4 the edit icon, 3 the toggle button, 2 the change button and 1 the name
        // text.
        super(bindingComponent, root, 1, (TextView) bindings[9], (TextView) bindings[13], (ImageView) bindings[4], (TextView) bindings[8], (TextView) bindings[12], (MaterialButton) bindings[3], (MaterialButton) bindings[2], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[1], (TextView) bindings[10], (TextView) bindings[6], (View) bindings[5]);
        this.daysLabel.setTag(null);
        this.editIcon.setTag(null);
        this.endTimeText.setTag(null);
        this.toggleButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.changeButton.setTag(null);
        this.startTimeText.setTag(null);
        this.nameText.setTag(null);
        this.summaryText.setTag(null);
        this.colorIndicator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback1 = new BindingClickListener(this, 1);
        // Runs last so the first pass finds every field and both callbacks in place.
        invalidateAll();
    }

    /**
     * Ids match the listeners: 1 for the change button and 2 for the edit icon. Fields are read
     * when the click arrives, so later setter calls take effect.
     */
    @Override
    public final void handleClick(int number, View v) {
        switch (number) {
            case 1: {
                HomeFragment fragment = mFragment;
                boolean javaLangObjectNullFragment = (fragment) != (null);
                if (javaLangObjectNullFragment) {
                    // Opens the reminders sheet with no arguments.
                    NavigationHelper.navigate(fragment, R.id.manageRemindersBottomSheet);
                }
                break;
            }
            case 2: {
                HomeFragment fragment = mFragment;
                Reminder reminder = mReminder;
                boolean javaLangObjectNullFragment = (fragment) != (null);
                if (javaLangObjectNullFragment) {
                    NavController controller = NavHostFragment.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    // The checks test the Reminder class, not the instance, so the same branch is
                    // taken on every click. If Reminder is neither Parcelable nor Serializable,
                    // the bundle stays empty; a null reminder is stored as a null entry under
                    // "reminder".
                    if (Parcelable.class.isAssignableFrom(Reminder.class)) {
                        bundle.putParcelable("reminder", reminder);
                    } else if (Serializable.class.isAssignableFrom(Reminder.class)) {
                        bundle.putSerializable("reminder", (Serializable) (Object) reminder);
                    }
                    // Follows the home-to-new-reminder action with the bundle as its arguments and
                    // no navigation options.
                    controller.navigate(R.id.action_homeFragment_to_newReminderBottomSheet, bundle, null);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Reminder reminder = mReminder;
        HomeViewModel viewModel = mViewModel;

        String reminderName = null;
        Boolean isReminderScheduled = null;
        boolean viewModelIsReminderScheduledValue = false;
        int reminderColor = 0;
        int reminderEndTime = 0;
        String reminderTimeIntervalSummary = null;
        int reminderStartTime = 0;

        // 0x14 is the reminder or full-invalidate bit. With no reminder, the name and summary stay
        // null and the times and color stay 0.
        if (0 != (dirtyFlags & 0x14L)) {
            if (reminder != null) {
                // read reminder.name
                reminderName = reminder.getName();
                // read reminder.color
                reminderColor = reminder.getColor();
                // read reminder.timeIntervalSummary()
                reminderTimeIntervalSummary = reminder.timeIntervalSummary();
                // read reminder.endTime
                reminderEndTime = reminder.getEndTime();
                // read reminder.startTime
                reminderStartTime = reminder.getStartTime();
            }
        }
        // 0x19 covers the LiveData, the view model and a full invalidate; each of them can change
        // the scheduled flag.
        if (0 != (dirtyFlags & 0x19L)) {
            {
                LiveData<Boolean> viewModelIsReminderScheduled = null;
                if (viewModel != null) {
                    // read viewModel.isReminderScheduled
                    viewModelIsReminderScheduled = viewModel.isReminderScheduled;
                }
                // Field 0 is re-registered on each such pass so the current view model's LiveData
                // is the one observed; its changes return through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelIsReminderScheduled);


                if (viewModelIsReminderScheduled != null) {
                    // read viewModel.isReminderScheduled.getValue()
                    isReminderScheduled = viewModelIsReminderScheduled.getValue();
                }
            }
            // A missing view model, LiveData or value leaves the flag false, so the button offers
            // the "on" action.
            if (isReminderScheduled != null) {
                viewModelIsReminderScheduledValue = isReminderScheduled;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Start and end times go through the same adapter; the reminder is passed to
            // setReminderDays as is, even when null.
            BindingAdapters.setReminderDays(this.daysLabel, reminder);
            BindingAdapters.setTimeText(this.endTimeText, reminderEndTime);
            BindingAdapters.setTimeText(this.startTimeText, reminderStartTime);
            TextViewBindingAdapter.setText(this.nameText, reminderName);
            TextViewBindingAdapter.setText(this.summaryText, reminderTimeIntervalSummary);
            // The tint is applied only on API 21 and later. Color 0 from a missing reminder gives
            // a fully transparent tint.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.colorIndicator.setBackgroundTintList(android.content.res.ColorStateList.valueOf(reminderColor));
            }
        }
        // Only the full-invalidate bit attaches listeners, because both callbacks are final and
        // set once in the constructor.
        if ((dirtyFlags & 0x10L) != 0) {
            this.editIcon.setOnClickListener(mCallback2);
            this.changeButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A scheduled reminder shows the "off" action, otherwise the "on" action
            Pair<Integer, Integer> toggleResources;
            if (viewModelIsReminderScheduledValue) {
                toggleResources = new Pair<>(R.color.turn_off, R.string.action_off);
            } else {
                toggleResources = new Pair<>(R.color.turn_on, R.string.action_on);
            }
            // Both values are resource ids; the color is resolved against the button's own context
            // before it is applied.
            int colorRes = toggleResources.first.intValue();
            int textRes = toggleResources.second.intValue();
            Context context = toggleButton.getContext();
            toggleButton.setBackgroundColor(ContextCompat.getColor(context, colorRes));
            toggleButton.setText(textRes);
        }
    }

    /**
     * Field id 0 on local field 0 means the LiveData value changed. Returning true requests a
     * rebind that reruns the 0x19 blocks.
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
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the fragment bit, which no block in executeBindings
        // reads.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10 and replaces every bit. It is part of both 0x14 and 0x19 and on its own
            // enables the listener block.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable HomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // No block tests 0x2, because the fragment is read only inside handleClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ixtavik.posture.BR.fragment);
        requestRebind();
    }

    @Override
    public void setReminder(@Nullable Reminder Reminder) {
        this.mReminder = Reminder;
        synchronized (this) {
            // Bit 0x4 reruns the name, time, days, summary and color block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ixtavik.posture.BR.reminder);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-register the new view model's LiveData and redraw the
            // toggle.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ixtavik.posture.BR.viewModel);
        requestRebind();
    }

    /**
     * Returns false for any id other than fragment, reminder and viewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtavik.posture.BR.fragment == variableId) {
            setFragment((com.ixtavik.posture.ui.home.HomeFragment) variable);
        } else if (com.ixtavik.posture.BR.reminder == variableId) {
            setReminder((com.ixtavik.posture.model.Reminder) variable);
        } else if (com.ixtavik.posture.BR.viewModel == variableId) {
            setViewModel((com.ixtavik.posture.ui.home.HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.isReminderScheduled
        flag 1 (0x2L): fragment
        flag 2 (0x4L): reminder
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
