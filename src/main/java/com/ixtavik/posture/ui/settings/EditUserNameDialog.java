package com.ixtavik.posture.ui.settings;

import androidx.fragment.app.DialogFragment;

/**
 * The dialog that edits the username.
 */
public class EditUserNameDialog extends DialogFragment {
}
