package com.ixtavik.posture.ui.exercise;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

/**
 * The done button of a result dialog: closes the dialog.
 */
public final class DoneClickListener implements DialogInterface.OnClickListener {
    public final DialogFragment dialog;

    public DoneClickListener(DialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}
