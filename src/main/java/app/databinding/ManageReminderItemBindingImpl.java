/*
 * Binds one Reminder to a row in the reminder list. setReminder stores the reminder, sets bit 0x1
 * and schedules a rebind. executeBindings then reads the name, color, interval summary and start
 * and end times, and pushes them to six views through BindingAdapters and TextViewBindingAdapter.
 * Every pending bit leads to the same full refresh, and a null reminder writes null text and a
 * time and color of 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import com.ixtavik.posture.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ManageReminderItemBindingImpl extends ManageReminderItemBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 13 are found by id. Slots 1 to 6 are written in executeBindings, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.selectReminder, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.editReminder, 9);
        sViewsWithIds.put(R.id.intervalTitle, 10);
        sViewsWithIds.put(R.id.startTitle, 11);
        sViewsWithIds.put(R.id.endTitle, 12);
        sViewsWithIds.put(R.id.daysTitle, 13);
    }

    /**
     * The name view at slot 1. The base type has no field for it, so this class keeps its own
     * reference.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView1;

    public long mDirtyFlags = -1L;

    public ManageReminderItemBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ManageReminderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow ManageReminderItemBinding's parameter order. editIcon receives slot 9
        // (editReminder) and selectButton receives slot 7 (selectReminder).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[13], (android.view.View) bindings[8], (android.widget.ImageView) bindings[9], (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[10], (android.view.View) bindings[2], (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[11]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Assigned from slot 1 after the super call, because Java allows no field assignment
        // before the base constructor has run.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag each bound view carried, now that it has been matched to its slot.
        this.mboundView1.setTag(null);
        this.colorView.setTag(null);
        this.endTimeView.setTag(null);
        this.daysText.setTag(null);
        this.startTimeView.setTag(null);
        this.summaryView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind and 0x1 a reminder change. executeBindings acts when
                // either is set, since 0x1 | 0x2 = 0x3.
                mDirtyFlags = 0x2L;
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
    public void setReminder(@Nullable com.ixtavik.posture.model.Reminder Reminder) {
        // The reminder is stored before bit 0x1 is set under the lock, so any executeBindings that
        // sees the bit also sees this reminder.
        this.mReminder = Reminder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ixtavik.posture.BR.reminder);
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
            // Takes and clears the bits under the lock, so a setReminder that arrives while the
            // views are being written sets a new bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reminderTimeIntervalSummary = null;
        int reminderEndTime = 0;
        int reminderColor = 0;
        java.lang.String reminderName = null;
        com.ixtavik.posture.model.Reminder reminder = mReminder;
        int reminderStartTime = 0;

        // Example: a fresh binding holds 0x2, and 0x2 & 0x3 = 0x2 is non-zero, so the values are
        // read; after setReminder the bits include 0x1, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null reminder skips these reads, leaving the name and summary null and the times
            // and color at 0.
            if (reminder != null) {
                // read reminder.getName()
                reminderName = reminder.getName();
                // read reminder.getColor()
                reminderColor = reminder.getColor();
                // read reminder.timeIntervalSummary()
                reminderTimeIntervalSummary = reminder.timeIntervalSummary();
                // read reminder.getEndTime()
                reminderEndTime = reminder.getEndTime();
                // read reminder.getStartTime()
                reminderStartTime = reminder.getStartTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The days adapter receives the reminder itself, which may be null.
            BindingAdapters.setReminderDays(this.daysText, reminder);
            // The start and end times both go through setTimeText with the int values as read.
            BindingAdapters.setTimeText(this.endTimeView, reminderEndTime);
            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows.
            TextViewBindingAdapter.setText(this.summaryView, reminderTimeIntervalSummary);
            TextViewBindingAdapter.setText(this.mboundView1, reminderName);
            BindingAdapters.setColorTint(this.colorView, reminderColor);
            BindingAdapters.setTimeText(this.startTimeView, reminderStartTime);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.reminder; any other id returns false and leaves the binding unchanged.
        if (com.ixtavik.posture.BR.reminder == variableId) {
            setReminder((com.ixtavik.posture.model.Reminder) variable);
        } else {
            return false;
        }
        return true;
    }
}
