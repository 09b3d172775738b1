/*
 * Finds the name field and the progress bar under a LinearLayout root, and lets a dialog be set
 * through setVariable. Construction calls invalidateAll, which marks the binding dirty and
 * schedules a rebind; executeBindings later clears the flags. hasPendingBindings is true only
 * between those two steps.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtavik.posture.R;

public class EditUserNameDialogBindingImpl extends EditUserNameDialogBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.usernameEditText, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    public long mDirtyFlags = -1L;

    public EditUserNameDialogBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Three slots: the root at 0, the name field at 1 and the progress bar at 2. The
        // constructor below casts them in ProgressBar-then-EditText order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private EditUserNameDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2], (android.widget.EditText) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be traced back from the root through the R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // setDialog sets no bit and no view reads the dialog, so executeBindings has nothing to
                // apply and only clears the flags.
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

    // the dialog variable is not bound to any view
    @Override
    public void setDialog(@Nullable com.ixtavik.posture.ui.settings.EditUserNameDialog Dialog) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the dialog variable id, so a caller can tell whether this layout
        // accepts a variable. Any other id is rejected and nothing changes.
        if (com.ixtavik.posture.BR.dialog == variableId) {
            setDialog((com.ixtavik.posture.ui.settings.EditUserNameDialog) variable);
        } else {
            return false;
        }
        return true;
    }
}
