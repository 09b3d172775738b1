/*
 * Bottom sheet dialog fragment that inflates a subclass-chosen data-binding layout into its view,
 * then calls onBindingInflated so the subclass can fill it. Its dialog has an undimmed window, a
 * draggable flag from the constructor, navigation bar icons matched to the current theme and no
 * collapsed state. A DialogShowListener then stretches the sheet to full height and expands it
 * when it is shown.
 */
package app.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import androidx.core.view.WindowInsetsControllerCompat;
import app.model.NavigationHelper;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet fragment whose binding is valid only between onCreateView and onDestroyView.
 */
public abstract class BindingBottomSheetDialogFragment<T extends ViewDataBinding> extends BottomSheetDialogFragment {

    public T binding;
    public final int layoutId;
    public final boolean draggable;

    public BindingBottomSheetDialogFragment(int id, boolean draggable){
        layoutId = id;
        this.draggable = draggable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        onBindingInflated();
        return binding.getRoot();
    }

    public abstract void onBindingInflated();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
        Window window = dialog.getWindow();
        if(window != null){
            dialog.getBehavior().setDraggable(draggable);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
            // A light navigation-bar appearance is requested only when the dark theme is off.
            boolean lightNavigationBars = !NavigationHelper.isDarkThemeOn(this);
            insetsController.setAppearanceLightNavigationBars(lightNavigationBars);
        }
        // With the collapsed state skipped, dragging down dismisses the sheet rather than stopping
        // at a peek height.
        dialog.getBehavior().setSkipCollapsed(true);
        dialog.setOnShowListener(new DialogShowListener(dialog, this));
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

}
