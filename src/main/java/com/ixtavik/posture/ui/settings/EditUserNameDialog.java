/*
 * Builds the username dialog from a data-bound layout inside a Material alert dialog. The settings
 * view model's user fills the text field only while the field is empty, so later user updates
 * never overwrite typing. The positive button gets a null listener, so its handling comes only
 * from the show listener attached before the dialog is returned.
 */
package com.ixtavik.posture.ui.settings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ixtavik.posture.R;

import app.databinding.EditUserNameDialogBinding;
import app.ui.base.DialogShowListener;
import app.ui.base.HiltDialogFragment;

/**
 * The dialog that edits the username: its save button (re-wired on show by DialogShowListener to
 * EditUserNameListener) checks the name and updates it; the result goes back under "edit_name_key".
 */
public class EditUserNameDialog extends HiltDialogFragment {
    public SettingsViewModel viewModel;
    public EditUserNameDialogBinding binding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        // Inflated with a null parent because the alert dialog, not a container, hosts the view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_edit_username, null, false);
        binding.setDialog(this);
        // Observed with the fragment as owner because onCreateDialog runs before any view
        // lifecycle exists.
        viewModel.user.observe(this, user -> {
            if (user != null && binding.usernameEditText.length() == 0) {
                binding.usernameEditText.setText(user.getUsername());
            }
        });
        AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)
                .setTitle(R.string.edit_username_title)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.action_save, null)
                .setNegativeButton(R.string.action_cancel, null)
                .create();
        // Set before returning, since the dialog is shown only after this method ends.
        dialog.setOnShowListener(new DialogShowListener(dialog, this));
        return dialog;
    }
}
