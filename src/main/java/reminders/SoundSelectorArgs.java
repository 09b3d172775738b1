/*
 * Reads the sound dialog's "uri" argument from a navigation bundle, as ReminderSettingsListener
 * puts it.
 */
package reminders;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** The sound dialog's argument: the uri of the reminder's sound. */
public final class SoundSelectorArgs implements NavArgs {
    public final String uri;

    public SoundSelectorArgs(String uri) {
        this.uri = uri;
    }

    public static SoundSelectorArgs fromBundle(Bundle bundle) {
        String uri = bundle.getString("uri");
        // A missing key and a null value both end here.
        if (uri == null) {
            throw new IllegalArgumentException("Required argument \"uri\" is missing");
        }
        return new SoundSelectorArgs(uri);
    }
}
