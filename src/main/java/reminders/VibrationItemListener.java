/*
 * Stores the tapped index in the VibrationSelectorDialog for the Done button to read, then
 * previews that item's pattern on the dialog's vibrator.
 */
package reminders;

import android.content.DialogInterface;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.ixtavik.posture.ui.reminders.new_edit.VibrationSelectorDialog;

import java.util.List;

import vibration.VibrationItem;

/** A vibration tapped in the dialog: chosen, and played once. */
public final class VibrationItemListener implements DialogInterface.OnClickListener {
    public final List<VibrationItem> items;
    public final VibrationSelectorDialog dialog;

    public VibrationItemListener(List<VibrationItem> items, VibrationSelectorDialog dialog) {
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.setSelectedIndex(which);
        Vibrator vibrator = dialog.getVibrator();
        // Without a vibrator, only the selection changes.
        if (vibrator != null) {
            // Stops any preview still running, so two patterns never overlap.
            vibrator.cancel();
            long[] pattern = items.get(which).getPattern();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A repeat index of -1 plays the waveform once; before API 26 the long-array
                // overload does the same.
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
            } else {
                vibrator.vibrate(pattern, -1);
            }
        }
    }
}
