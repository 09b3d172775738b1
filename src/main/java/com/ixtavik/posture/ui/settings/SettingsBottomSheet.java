/*
 * Settings sheet that hosts SettingsDialog in its container and shows a snackbar when an
 * "edit_name_key" result arrives. bindViews sets up the view model and binding; onViewCreated adds
 * the child fragment and the result listener.
 */
package com.ixtavik.posture.ui.settings;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ixtavik.posture.R;

import app.databinding.SettingsBottomSheetBaseBinding;
import app.model.NavigationHelper;
import app.settings.dialog.SettingsDialog;
import sheet.BaseBottomSheet;

/**
 * The settings sheet (toolbar settings item): its entries are SettingsDialog's; it tells how a username
 * update went ("edit_name_key").
 */
public final class SettingsBottomSheet extends BaseBottomSheet<SettingsBottomSheetBaseBinding> {
    public SettingsViewModel viewModel;

    public SettingsBottomSheet() {
        super(R.layout.bottom_sheet_settings, true);
    }

    @Override
    public void bindViews() {
        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        binding.setBottomSheet(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check keeps a recreated sheet from stacking a second SettingsDialog on the one the
        // child fragment manager already restored.
        if (getChildFragmentManager().findFragmentById(R.id.container) == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.container, new SettingsDialog()).commit();
        }
        // Registered on the parent fragment manager and tied to the view lifecycle, so it is
        // dropped with the view; data_key true gives username_updated, false or a missing key
        // gives username_not_updated.
        getParentFragmentManager().setFragmentResultListener("edit_name_key", getViewLifecycleOwner(),
                (key, result) -> NavigationHelper.showSnackBar(this,
                        result.getBoolean("data_key") ? R.string.username_updated : R.string.username_not_updated));
    }
}
