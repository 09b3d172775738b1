/*
 * Hosts the app's navigation. initViews inflates the navigation graph, starts it on the welcome
 * page while the view model reports a first start, and ties the toolbar and bottom navigation to
 * the controller. Each destination change decides whether the bottom bar shows and, on the first
 * arrival at home, records that the first start is over. Toolbar items open the settings and
 * new-reminder sheets, and screens show snackbars through showSnackBar. Hilt injection runs once,
 * when the context becomes available, through a lazily built component manager.
 */
package com.ixtavik.posture.ui.main;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.FloatingWindow;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.databinding.MainActivityBinding;
import app.hilt.AppActivityComponent;
import app.model.NavigationHelper;
import app.ui.base.BindingActivity;

import com.google.android.material.snackbar.Snackbar;
import com.ixtavik.posture.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The launcher activity (a Hilt activity): the toolbar with the settings and new-reminder items, the nav host
 * with the app's navigation graph (the welcome pages first on the first start), the bottom navigation between
 * home, portal and account, and the snackbars of the screens.
 */
public final class MainActivity extends BindingActivity<MainActivityBinding> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Makes inject run only once, even if the context-available callback fires again.
     */
    public boolean injected = false;
    public MainViewModel viewModel;
    public NavController navController;

    public MainActivity() {
        super(R.layout.activity_main);
        // Injected when the activity gets its context, before onCreate (as Hilt's generated activities are).
        addOnContextAvailableListener(context -> inject());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((AppActivityComponent) generatedComponent()).injectMainActivity(this);
        }
    }

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        setSupportActionBar(binding.toolbar);
        navController = ((NavHostFragment) NavigationHelper.getNavHostFragment(this)).getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.nav_graph);
        // The start destination has to change before setGraph, because setGraph immediately
        // navigates to the graph's start.
        if (viewModel.isFirstStart()) {
            graph.setStartDestination(R.id.welcomeFragment);
        }
        navController.setGraph(graph);
        // These destinations show no up arrow; the welcome and battery-optimization pages are
        // among them so the first-start flow shows none either.
        AppBarConfiguration topLevel = new AppBarConfiguration.Builder(R.id.homeFragment, R.id.portalFragment,
                R.id.accountFragment, R.id.welcomeFragment, R.id.batteryOptimizationFragment).build();
        NavigationUI.setupActionBarWithNavController(this, navController, topLevel);
        NavigationUI.setupWithNavController(binding.bottomNav, navController);
        // Added after setGraph, so the listener is called at once with the current destination and
        // the bottom bar is set from the start.
        navController.addOnDestinationChangedListener(this);
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        if (destination instanceof FloatingWindow) {
            return; // a sheet or dialog over the screen
        }
        int id = destination.getId();
        // The rankings page keeps the bottom bar even though it is not a top-level destination for
        // the up arrow.
        boolean main = id == R.id.homeFragment || id == R.id.portalFragment || id == R.id.accountFragment
                || id == R.id.rankingsFragment;
        binding.bottomNav.setVisibility(main ? View.VISIBLE : View.GONE);
        // Reaching home while the first-start flag is set clears it, so the next launch opens on
        // home. A launch that never reaches home leaves the flag set and opens on welcome again.
        if (id == R.id.homeFragment && viewModel.isFirstStart()) {
            viewModel.onWelcomeDone();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.settings) {
            navController.navigate(R.id.settingsBottomSheet);
            return true;
        }
        if (item.getItemId() == R.id.newReminder) {
            navController.navigate(R.id.newReminderBottomSheet);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The controller handles up first; the activity's default runs only when the controller
        // has nothing to go back to.
        return navController.navigateUp() || super.onSupportNavigateUp();
    }

    @Override
    public void showSnackBar(String text, int duration, int actionRes, boolean anchored, View.OnClickListener action) {
        Snackbar snackbar = Snackbar.make(binding.getRoot(), text, duration);
        // A zero actionRes adds no action, and the listener is then unused.
        if (actionRes != 0) {
            snackbar.setAction(actionRes, action);
        }
        if (anchored) {
            // Anchors the snackbar to the bottom navigation so it shows above that bar.
            snackbar.setAnchorView(binding.bottomNav);
        }
        snackbar.show();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile field and the lock make concurrent first calls create a single manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so view models with constructor arguments, such
        // as MainViewModel and its DataStore, can be created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
