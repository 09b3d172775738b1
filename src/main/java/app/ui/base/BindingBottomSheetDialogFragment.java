package app.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import k0.z_2;
import app.model.NavigationHelper;

/**
 * Bottom sheet fragment whose binding is valid only between N and O.
 */
public abstract class BindingBottomSheetDialogFragment<T extends ViewDataBinding> extends com.google.android.material.bottomsheet.b_2 {

    public T binding;
    public final int layoutId;
    public final boolean fullScreen;

    public BindingBottomSheetDialogFragment(int id, boolean fullscreen){
        layoutId = id;
        fullScreen = fullscreen;
    }

    @Override
    public void L(Bundle savedInstanceState) {
        super.L(savedInstanceState);
    }

    @Override
    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container here; the returned root is added by the fragment machinery.
        // binding is set before onBindingInflated runs.
        binding = androidx.databinding.f_2.c(inflater, layoutId, container, false);
        onBindingInflated();
        return binding.e;
    }

    public abstract void onBindingInflated();

    @Override
    public Dialog r0(Bundle savedInstanceState) {
        com.google.android.material.bottomsheet.a_2 dialog = new com.google.android.material.bottomsheet.a_2(o(), this.r0);
        Window window = dialog.getWindow();
        // Window styling applies only when a window exists; the lines after this block run either
        // way.
        if(window != null){
            dialog.e().E = fullScreen;
            // Removes the dim behind the sheet.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            z_2 insetsController = new z_2(window, window.getDecorView());
            // The flag passed is false whenever the dark theme is on.
            boolean navigationBarVisible = !NavigationHelper.isDarkThemeOn(this);
            insetsController.a.a(navigationBarVisible);
        }
        dialog.e().D = true;
        // When shown, the sheet is stretched to full height and expanded.
        dialog.setOnShowListener(new DialogShowListener(dialog, this));
        return dialog;
    }

    @Override
    public void O() {
        super.O();
        // binding is null once the view is destroyed.
        binding = null;
    }

}
