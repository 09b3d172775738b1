/*
 * Credits sheet whose layout does the work: once inflated, the binding receives this sheet as its
 * variable, so the layout's links and close button can call into it.
 */
package com.ixtavik.posture.ui.settings;

import com.ixtavik.posture.R;

import app.databinding.CreditsBottomSheetBinding;
import app.ui.base.BindingBottomSheetDialogFragment;

/**
 * The credits (settings): two links and close.
 */
public final class CreditsBottomSheet extends BindingBottomSheetDialogFragment<CreditsBottomSheetBinding> {

    public CreditsBottomSheet() {
        super(R.layout.bottom_sheet_credits, true);
    }

    @Override
    public void onBindingInflated() {
        binding.setBottomSheet(this);
    }
}
