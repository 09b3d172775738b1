/*
 * Show listener that does one of two jobs, picked by which constructor built it. Variant 0 holds a
 * bottom sheet dialog and, on show, stretches the sheet to full height and expands it. Variant 1
 * holds an alert dialog and attaches an EditUserNameListener to its positive button. target and
 * owner are stored as Object and cast back in onShow according to variant.
 */
package app.ui.base;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixtavik.posture.R;
import com.ixtavik.posture.ui.settings.EditUserNameDialog;

import app.settings.dialog.EditUserNameListener;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int variant;
    public final Object target;
    public final Object owner;

    public DialogShowListener(AlertDialog dialog, EditUserNameDialog editUserNameDialog) {
        this.variant = 1;
        this.target = dialog;
        this.owner = editUserNameDialog;
    }

    public DialogShowListener(BottomSheetDialog dialog, BindingBottomSheetDialogFragment bindingBottomSheetDialogFragment) {
        this.variant = 0;
        this.target = dialog;
        this.owner = bindingBottomSheetDialogFragment;
    }

    @Override
    public final void onShow(DialogInterface shownDialog) {
        // Any variant other than 0 takes the alert-dialog branch, so only the two constructors
        // keep the casts valid.
        switch (this.variant) {
            case 0: {
                AppCompatDialog dialog = (BottomSheetDialog)this.target;
                FrameLayout sheet = dialog.findViewById(R.id.design_bottom_sheet);
                // The sheet view is looked up by the material library's id; if it is absent,
                // nothing is changed.
                if (sheet == null) return;
                ViewGroup.LayoutParams layoutParams = sheet.getLayoutParams();
                // The sheet fills the window height.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                sheet.setLayoutParams(layoutParams);
                // The sheet opens fully.
                BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            }
            default: {
                AlertDialog dialog = (AlertDialog)this.target;
                EditUserNameDialog editUserNameDialog = (EditUserNameDialog)this.owner;
                // Setting the button's own click listener after show replaces the default handler,
                // so a positive click no longer dismisses the dialog automatically.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new EditUserNameListener(editUserNameDialog));
                return;
            }
        }
    }
}
