/*
 * Reads the vibration dialog's "index" argument from a navigation bundle, as
 * ReminderSettingsListener puts it.
 */
package reminders;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** The vibration dialog's argument: the index of the reminder's pattern. */
public final class VibrationSelectorArgs implements NavArgs {
    public final int index;

    public VibrationSelectorArgs(int index) {
        this.index = index;
    }

    public static VibrationSelectorArgs fromBundle(Bundle bundle) {
        // Checked first because getInt would silently return 0 for a missing key.
        if (!bundle.containsKey("index")) {
            throw new IllegalArgumentException("Required argument \"index\" is missing");
        }
        return new VibrationSelectorArgs(bundle.getInt("index"));
    }
}
