package com.ixtavik.posture.ui.settings;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ixtavik.posture.R;
import com.ixtavik.posture.data.datasource.local.DataStore;

import app.ui.base.HiltDialogFragment;

/**
 * The theme choice (light, dark, the system's): stored in DataStore, which App's start reads, and applied now.
 */
public final class SelectThemeDialog extends HiltDialogFragment {
    /** The night modes of the choices of R.array.theme_names, in order. */
    public static final int[] THEME_MODES = {AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES,
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM};

    public DataStore dataStore;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (dataStore == null) {
            ((SelectThemeDialogInjector) generatedComponent()).injectSelectThemeDialog(this);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int checked = choiceOf(dataStore.getTheme());
        return new MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)
                .setTitle(R.string.theme_title)
                .setSingleChoiceItems(R.array.theme_names, checked, (dialog, which) -> {
                    selectTheme(which);
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.action_cancel, null)
                .create();
    }

    /** The choice of a night mode (the last, the system's, for any other). */
    public static int choiceOf(int mode) {
        int choice = 0;
        while (choice < THEME_MODES.length - 1 && THEME_MODES[choice] != mode) {
            choice++;
        }
        return choice;
    }

    /** Stores the choice's night mode and applies it. */
    public void selectTheme(int which) {
        dataStore.setTheme(THEME_MODES[which]);
        AppCompatDelegate.setDefaultNightMode(THEME_MODES[which]);
    }
}
