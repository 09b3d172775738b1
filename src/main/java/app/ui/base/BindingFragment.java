/*
 * Base fragment that inflates a data-binding layout and hands it to the subclass through
 * onViewBound before returning the root view; the binding lives only from onCreateView to
 * onDestroyView.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

public abstract class BindingFragment<T extends ViewDataBinding> extends Fragment {

    public final int layoutId;
    public T binding;

    public BindingFragment(int layout){
        layoutId = layout;
    }

    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from getLayoutId rather than the field, so subclasses can override
        // which id is inflated.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        onViewBound();
        return binding.getRoot();
    }

    public abstract void onViewBound();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any access to binding after this point and before the next onCreateView fails.
        binding = null;
    }
}
