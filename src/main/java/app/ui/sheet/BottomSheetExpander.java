/*
 * Layout listener that, on the sheet view's first global layout, configures the host fragment's
 * bottom sheet dialog from the host's sheetState and draggable fields. It also registers a
 * callback so the host dismisses itself once the sheet collapses.
 */
package app.ui.sheet;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetExpander implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SheetFragment host;
    public final View sheetView;

    public BottomSheetExpander(SheetFragment sheetFragment, View view) {
        this.host = sheetFragment;
        this.sheetView = view;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first makes the setup run once, even though global layout events fire
        // repeatedly.
        this.sheetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // If the host's dialog is not a BottomSheetDialog, nothing is configured.
        BottomSheetDialog dialog = (BottomSheetDialog) (!(this.host.getDialog() instanceof BottomSheetDialog) ? null : this.host.getDialog());
        if (dialog != null) {
            BottomSheetBehavior behavior = dialog.getBehavior();
            behavior.setState(this.host.sheetState);
            behavior.setDraggable(this.host.draggable);
            // With a zero peek height the collapsed state shows none of the sheet, which is why
            // reaching it dismisses the host.
            behavior.setPeekHeight(0);
            BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onSlide(View view, float slideOffset) {
                }

                @Override
                public void onStateChanged(View view, int newState) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        host.dismiss();
                    }
                }
            };
            behavior.addBottomSheetCallback(callback);
        }
    }
}
