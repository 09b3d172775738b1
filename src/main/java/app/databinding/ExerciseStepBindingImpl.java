/*
 * Shows "position - userName" in the single TextView at the layout root. setPosition and
 * setUserName each store their value, set a dirty bit under the lock and request a rebind.
 * executeBindings clears the bits and rewrites the text when any bit is set. Nothing is observed,
 * so onFieldChange returns false.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtavik.posture.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExerciseStepBindingImpl extends ExerciseStepBinding {

    /**
     * Bits: 0x1 position, 0x2 userName, 0x4 full invalidate. The field holds -1 until the
     * constructor's invalidateAll narrows it to 4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView0;

    public ExerciseStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array: the root TextView is slot 0, and there are no
        // includes or id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ExerciseStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no field is observed for changes.
        super(bindingComponent, root, 0);
        mboundView0 = (TextView) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = mPosition;
        String username = mUserName;

        // Example: position 3 and userName "squat" give "3 - squat". A null position unboxes to 0
        // and a null name prints as "null", giving "0 - null".
        String stringValueOfPosition = 0L != (dirtyFlags & 0x7L) ? String.valueOf(ViewDataBinding.safeUnbox(position)) + " - " + username : null;

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, stringValueOfPosition);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidate bit and is inside 0x7, so the next pass always writes the
            // text.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ixtavik.posture.BR.position);
        requestRebind();
    }

    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ixtavik.posture.BR.userName);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtavik.posture.BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (com.ixtavik.posture.BR.userName == variableId) {
            setUserName((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): userName
        flag 2 (0x4L): null
    flag mapping end*/
}
