package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtavik.posture.R;

public class SimpleLayoutBindingImpl extends SimpleLayoutBinding {

    public long mDirtyFlags = -1L;

    public SimpleLayoutBindingImpl(@androidx.annotation.NonNull androidx.databinding.e_2 bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // No id map is passed, because the only slot is 0, the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 1, null, null));
    }
    private SimpleLayoutBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public void i() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        p();
    }

    @Override
    public boolean g() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void d() {
        // No view is bound, so an update only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
