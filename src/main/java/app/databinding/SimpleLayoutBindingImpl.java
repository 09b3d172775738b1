/*
 * Binds a layout whose only mapped view is its LinearLayout root. With no variables, the flags
 * only record that a rebind was asked for: invalidateAll sets 0x1 and schedules a rebind, and
 * executeBindings clears the flags without changing a view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtavik.posture.R;

public class SimpleLayoutBindingImpl extends SimpleLayoutBinding {

    public long mDirtyFlags = -1L;

    public SimpleLayoutBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // One slot for the root; with a null id map, mapBindings fills only the root from its
        // layout tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private SimpleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be found again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }
}
