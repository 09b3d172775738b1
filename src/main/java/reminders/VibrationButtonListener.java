/*
 * Shares the selected index kept by the VibrationSelectorDialog, which VibrationItemListener
 * updates on each tap. Done posts that index to the parent fragment manager for
 * VibrationResultListener.
 */
package reminders;

import android.content.DialogInterface;
import android.os.Bundle;

import com.ixtavik.posture.ui.reminders.new_edit.VibrationSelectorDialog;

/** The vibration dialog's buttons: kind 0 (Done) hands the chosen index back under "vibration_picker_key"; both close. */
public final class VibrationButtonListener implements DialogInterface.OnClickListener {
    public final VibrationSelectorDialog dialog;
    public final int kind;

    public VibrationButtonListener(VibrationSelectorDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (kind == 0) {
            Bundle result = new Bundle();
            result.putInt(VibrationResultListener.INDEX, dialog.getSelectedIndex());
            dialog.getParentFragmentManager().setFragmentResult("vibration_picker_key", result);
        }
        // Cancelling leaves the reminder's pattern unchanged, because nothing is posted.
        dialog.dismiss();
    }
}
