package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.p_2;

public abstract class BindingFragment<T extends ViewDataBinding> extends p_2 {

    public final int layoutId;
    public T binding;

    public BindingFragment(int layout){
        layoutId = layout;
    }

    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is assigned before onViewBound, so subclasses can use it there.
        binding = androidx.databinding.f_2.c(inflater, getLayoutId(), container, false);
        onViewBound();
        return binding.e;
    }

    public abstract void onViewBound();

    @Override
    public void O() {
        S = true;
        // Any access to binding after this point and before the next N fails.
        binding = null;
    }
}
