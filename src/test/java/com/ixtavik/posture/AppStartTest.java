package com.ixtavik.posture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixtavik.posture.data.datasource.local.DataStore;
import com.ixtavik.posture.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZoneId;

/** J1: the launcher starts App (graph, time zones, theme, WorkManager's factory), then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    /** Starts the activity the launcher intent of the manifest names. */
    static MainActivity launch(App app) {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void firstStartShowsWelcomePagesThenLaterStartsHome() {
        MainActivity first = launch(app);
        assertEquals(R.id.welcomeFragment, first.navController.getCurrentDestination().getId());
        assertEquals(View.GONE, first.binding.bottomNav.getVisibility());

        new DataStore(app).setFirstStart(false);
        MainActivity later = launch(app);
        assertEquals(R.id.homeFragment, later.navController.getCurrentDestination().getId());
        assertEquals(View.VISIBLE, later.binding.bottomNav.getVisibility());
        later.binding.bottomNav.setSelectedItemId(R.id.portalFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.portalFragment, later.navController.getCurrentDestination().getId());
    }

    @Test
    public void toolbarItemsShownOnHomeOpenSettingsAndNewReminderSheets() {
        new DataStore(app).setFirstStart(false);
        MainActivity activity = launch(app);
        Menu menu = activity.binding.toolbar.getMenu();
        assertTrue(menu.findItem(R.id.settings).isVisible());
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.settings)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.settingsBottomSheet, activity.navController.getCurrentDestination().getId());
        activity.navController.popBackStack();
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.newReminder)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.newReminderBottomSheet, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void startRegistersTimeZonesAndAppliesStoredTheme() {
        assertEquals("Europe/Paris", ZoneId.of("Europe/Paris").getId());
        app.dataStore.setTheme(AppCompatDelegate.MODE_NIGHT_YES);
        app.onCreate(); // the next start
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void everyViewModelOfTheGraphComesFromHiltFactory() throws Exception {
        new DataStore(app).setFirstStart(false);
        ViewModelProvider provider = new ViewModelProvider(launch(app));
        String[] names = {"account.AccountViewModel", "exercise.ExerciseViewModel", "home.HomeViewModel",
                "login.LoginViewModel", "main.MainViewModel", "reminders.manage.ManageRemindersViewModel",
                "reminders.new_edit.NewReminderViewModel", "notification.NotificationViewModel",
                "portal.PortalViewModel", "rankings.RankingsViewModel", "settings.SettingsViewModel",
                "sync.SyncAccountViewModel", "ticket.TicketViewModel"};
        for (String name : names) {
            Class<? extends ViewModel> type = Class.forName("com.ixtavik.posture.ui." + name).asSubclass(ViewModel.class);
            assertSame(type, provider.get(type).getClass());
        }
    }
}
