/*
 * Dismisses the DialogFragment it was built with on any click, whatever button or index arrives.
 */
package dialogs;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

/** A cancel button: closes the dialog fragment. */
public final class CancelListener implements DialogInterface.OnClickListener {
    public final DialogFragment fragment;

    public CancelListener(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closed through the fragment, not through the DialogInterface passed in.
        fragment.dismiss();
    }
}
