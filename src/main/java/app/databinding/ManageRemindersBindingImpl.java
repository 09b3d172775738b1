/*
 * Wires two clicks to the bound sheet: the add button navigates by the sheet's new-reminder
 * action, and an image view dismisses the sheet. Nothing is drawn from data, so executeBindings
 * only attaches the listeners on a full rebind, and the sheet is read each time a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixtavik.posture.R;
import com.ixtavik.posture.ui.reminders.manage.ManageRemindersBottomSheet;
import callback.BindingClickListener;
import app.model.NavigationHelper;

/**
 * Dirty bits: 0x1 sheet bound, 0x2 full rebind from invalidateAll.
 */
public class ManageRemindersBindingImpl extends ManageRemindersBinding implements BindingClickListener.ClickHandler {

    /**
     * The list takes slot 3 and the text view slot 4; the add button is slot 1, the image slot 2
     * and the root slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.textView32, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ImageView mboundView2;
    // listeners
    public final View.OnClickListener mCallback7;
    /**
     * mCallback6 (click id 1) goes on the add button, and mCallback7 (click id 2) goes on the
     * image view.
     */
    public final View.OnClickListener mCallback6;

    public ManageRemindersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ManageRemindersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, so onFieldChange never has work.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.addButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The image view in slot 2 is held here so executeBindings can give it a listener.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback7 = new BindingClickListener(this, 2);
        mCallback6 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is never tested, so binding the sheet changes no view; the handlers read mSheet
        // when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.addButton.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                ManageRemindersBottomSheet sheet = mSheet;
                // A click before a sheet is bound is ignored.
                if (sheet != null) {
                    NavigationHelper.navigate(sheet, R.id.action_manageRemindersBottomSheet_to_newReminderBottomSheet);
                }
                break;
            }
            case 2: {
                ManageRemindersBottomSheet sheet = mSheet;
                if (sheet != null) {
                    sheet.dismiss();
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
        return false;
    }

    @Override
    public void bindSheet(com.ixtavik.posture.ui.reminders.manage.ManageRemindersBottomSheet Sheet) {
        this.mSheet = Sheet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ixtavik.posture.BR.bottomSheet);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with the one that sets the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtavik.posture.BR.bottomSheet == variableId) {
            bindSheet((com.ixtavik.posture.ui.reminders.manage.ManageRemindersBottomSheet) variable);
        } else {
            // Any id other than the sheet's returns false.
            return false;
        }
        return true;
    }
}
