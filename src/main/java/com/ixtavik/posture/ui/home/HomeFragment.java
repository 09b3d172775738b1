/*
 * Shows the home screen by binding the layout to this fragment and a lazily fetched HomeViewModel.
 * It wires the reminder toggle to a HomeClickListener and feeds the view model's two day logs into
 * a tabbed pager. The rest of the screen follows the view model's LiveData through data binding.
 */
package com.ixtavik.posture.ui.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.HomeFragmentBinding;
import app.home.BaseHiltFragment;
import app.home.HomeClickListener;
import app.home.HomePagerAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixtavik.posture.R;

/**
 * Home: the current reminder's card with its alarm toggle (or the no-reminder state) and the day
 * logs of today and yesterday in a tabbed pager.
 */
public final class HomeFragment extends BaseHiltFragment<HomeFragmentBinding> {
    // Opens the exact-alarm grant screen (HomeClickListener kind 2); the user presses the toggle again after.
    public ActivityResultLauncher<Intent> requestPermissionLauncher;

    private HomeViewModel viewModel;

    public HomeFragment() {
        super(R.layout.fragment_home);
    }

    public HomeViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before the fragment starts, as activity result launchers must
        // be; the result itself is ignored.
        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    @Override
    public void onViewBound() {
        binding.setFragment(this);
        binding.setViewModel(getViewModel());
        // Binding observes LiveData only with a lifecycle owner; the view's owner stops updates
        // once the view is destroyed, even while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.activeReminderBinding.toggleButton.setOnClickListener(new HomeClickListener(this, 1));

        HomePagerAdapter adapter = new HomePagerAdapter();
        binding.appUsagePager.pager.setAdapter(adapter);
        // Position 0 is today and 1 is yesterday, the same order in which HomeViewModel.pages
        // lists the logs.
        new TabLayoutMediator(binding.appUsagePager.tabLayout, binding.appUsagePager.pager,
                (tab, position) -> tab.setText(position == 0 ? R.string.today_pager : R.string.yesterday_pager)).attach();
        // On each change the adapter's whole list is replaced and redrawn.
        getViewModel().dayLogs.observe(getViewLifecycleOwner(), logs -> {
            adapter.items = logs;
            adapter.notifyDataSetChanged();
        });
    }
}
