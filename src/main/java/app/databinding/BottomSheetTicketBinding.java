/*
 * Builds the ticket bottom sheet's binding. The constructor fills nine view slots: the root at
 * slot 0 and eight views found by id. It passes slots 1 to 8 to the base in its parameter order,
 * tags the root and asks for a first pass. Setting the sheet variable stores it and sets a dirty
 * bit, and a pass only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtavik.posture.R;
import com.ixtavik.posture.ui.ticket.TicketBottomSheet;

/**
 * Binding of bottom_sheet_ticket (root LinearLayout tagged layout/bottom_sheet_ticket_0). The layout binds no
 * expression: every view is found by id, and the sheet variable is only kept.
 */
public class BottomSheetTicketBinding extends TicketBottomSheetBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The numbers are slot indexes into mapBindings' array. Slot 0 is left for the tagged root
        // LinearLayout, which is why the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameLayout, 1);
        sViewsWithIds.put(R.id.nameInput, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.submitButton, 4);
        sViewsWithIds.put(R.id.typeLayout, 5);
        sViewsWithIds.put(R.id.textView19, 6);
        sViewsWithIds.put(R.id.textView12, 7);
        sViewsWithIds.put(R.id.messageInput, 8);
    }
    /** The message field, which the base takes but does not keep. */
    @NonNull
    public final TextInputEditText messageInput;
    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetTicketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private BottomSheetTicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers above. A slot in the wrong place would fail its
        // cast or hand the base the wrong view.
        super(bindingComponent, root, 0
            , (TextInputLayout) bindings[1]
            , (TextInputEditText) bindings[2]
            , (ProgressBar) bindings[3]
            , (Button) bindings[4]
            , (TextInputLayout) bindings[5]
            , (TextView) bindings[6]
            , (AutoCompleteTextView) bindings[7]
            , (TextView) bindings[8]
            );
        // This is slot 8, the same view the base received as its last argument.
        this.messageInput = (TextInputEditText) bindings[8];
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the root view lead back to it later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after construction or setBottomSheet until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtavik.posture.BR.bottomSheet == variableId) {
            setBottomSheet((TicketBottomSheet) variable);
        } else {
            // Returning false tells the caller this binding does not know the variable id.
            return false;
        }
        return true;
    }

    @Override
    public void setBottomSheet(@Nullable TicketBottomSheet BottomSheet) {
        this.mBottomSheet = BottomSheet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ixtavik.posture.BR.bottomSheet);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is bound by expression, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 1 (0x2L): null
    flag mapping end*/
}
