package com.ixtavik.posture.ui.welcome;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.view.View;

import com.ixtavik.posture.R;

import app.databinding.BatteryOptimizationFragmentBinding;
import app.ui.base.BindingFragment;

/**
 * The page after the welcome pages: whether the system leaves the app out of battery optimisation (its
 * alarms then come on time), the steps and the button to the system setting while it doesn't; done leads home.
 */
public final class BatteryOptimizationFragment extends BindingFragment<BatteryOptimizationFragmentBinding> {

    public BatteryOptimizationFragment() {
        super(R.layout.fragment_battery_optimization);
    }

    @Override
    public void onViewBound() {
        binding.setFragment(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shown again on the way back from the system setting.
        showOptimizationState();
    }

    public boolean isIgnoringBatteryOptimizations() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        PowerManager powerManager = (PowerManager) requireContext().getSystemService(Context.POWER_SERVICE);
        return powerManager.isIgnoringBatteryOptimizations(requireContext().getPackageName());
    }

    public void showOptimizationState() {
        boolean exempt = isIgnoringBatteryOptimizations();
        binding.powerManagerStateText.setText(exempt ? R.string.battery_optimization_off : R.string.battery_optimization_on);
        binding.powerStateImage.setImageResource(exempt ? R.drawable.ic_battery_ok : R.drawable.ic_battery_warning);
        binding.optimizationGroup.setVisibility(exempt ? View.GONE : View.VISIBLE);
    }
}
