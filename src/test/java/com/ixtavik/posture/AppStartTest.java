/*
 * Starts the app through TestApp and checks the launcher entry, time zone registration, the
 * removal of a leftover notification channel on a repeated start, and the main screen's
 * navigation.
 */
package com.ixtavik.posture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.ixtavik.posture.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.ZoneId;

/** The launcher starts App (graph, time zones, stale channels), then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final App app = TestApp.INSTANCE.getApp();

    @Test
    public void launcherStartsTheAppOnItsMainScreen() {
        assertEquals(MainActivity.class.getName(),
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
        assertEquals("Europe/Paris", ZoneId.of("Europe/Paris").getId()); // registered by the start
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Creates the old channel first, so only a later onCreate can be what removes it.
        manager.createNotificationChannel(new NotificationChannel("reminder_channel", "old", NotificationManager.IMPORTANCE_HIGH));
        app.onCreate(); // the next start deletes the channel the app no longer uses
        assertNull(manager.getNotificationChannel("reminder_channel"));

        MainActivity activity = TestApp.INSTANCE.start(false);
        // Home is the first destination, and the toolbar shows the settings item.
        assertEquals(R.id.homeFragment, activity.navController.getCurrentDestination().getId());
        assertTrue(activity.binding.toolbar.getMenu().findItem(R.id.settings).isVisible());
        // Selecting the portal tab navigates only after the main looper runs, so the looper is
        // drained before the check.
        activity.binding.bottomNav.setSelectedItemId(R.id.portalFragment);
        TestApp.INSTANCE.idle();
        assertEquals(R.id.portalFragment, activity.navController.getCurrentDestination().getId());
    }
}
