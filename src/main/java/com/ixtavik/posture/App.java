/*
 * Sets up the application process: WorkManager gets a configuration built around the injected
 * WorkerFactory, and onCreate loads ThreeTen time zone data, blocks until StartupTask yields the
 * app-wide night mode, then on Android O and later removes the channels NotificationHelper lists.
 */
package com.ixtavik.posture;

import android.os.Build;

import com.ixtavik.posture.ui.notification.NotificationHelper;

import app.hilt.HiltApplication;
import app.StartupTask;

import com.ixtavik.posture.data.datasource.local.DataStore;

import kotlinx.coroutines.BuildersKt;

import androidx.work.WorkerFactory;

import javax.inject.Inject;

import androidx.appcompat.app.AppCompatDelegate;

import com.jakewharton.threetenabp.AndroidThreeTen;
import androidx.work.Configuration;

import kotlin.coroutines.EmptyCoroutineContext;

public final class App extends HiltApplication implements Configuration.Provider {

    @Inject
    public WorkerFactory workerFactory;

    @Override
    public Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        // workerFactory must already be injected by the time WorkManager requests this
        // configuration.
        builder.setWorkerFactory(workerFactory);
        return builder.build();
    }

    @Inject
    public DataStore dataStore;

    @Inject
    public NotificationHelper notifications;

    @Override
    public void onCreate() {
        super.onCreate();

        // Register the bundled time zone database only once
        AndroidThreeTen.init(this);
        try {
            // runBlocking holds the main thread until StartupTask finishes, so the night mode is
            // set before any activity starts; the result must be a Number or the cast throws
            // ClassCastException.
            AppCompatDelegate.setDefaultNightMode(((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StartupTask(this))).intValue());
        } catch (InterruptedException e) {
            throw new IllegalStateException(e); // runBlocking's checked exception, unchecked in Kotlin
        }
        
        // Channel deletion exists only from API 26, so older devices skip the loop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Delete every notification channel in the list
            for (String channelId : notifications.obsoleteChannelIds) {
                notifications.notificationManager.deleteNotificationChannel(channelId);
            }
        }
    }
}
