package com.ixtavik.posture;

import android.app.NotificationManager;
import android.os.Build;

import androidx.navigation.l_2;

import app.hilt.HiltApplication;
import app.StartupTask;

import com.ixtavik.posture.data.datasource.local.DataStore;

import app.settings.dialog.CoroutineUtils;

import hiltwork.WorkerFactory;

import java.util.List;

import javax.inject.Inject;

import theme.ThemeSetup;

import tzdb.TzdbLoader;
import tzdb.TzdbProvider;

import work.Configuration;

import zonerules.Initializer;

/**
 * Supplies the WorkManager configuration so that workers are created through the injected factory,
 * not a default one.
 */
public final class App extends HiltApplication implements Configuration.Provider {

    @Inject
    public WorkerFactory workerFactory;

    @Override
    public Configuration getWorkConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        builder.workerFactory = workerFactory;
        return new Configuration(builder);
    }

    @Inject
    public DataStore dataStore;

    @Inject
    public l_2 notifications;

    @Override
    public void onCreate() {
        super.onCreate();

        // Register the bundled time zone database only once
        if (!TzdbLoader.initialized.getAndSet(true)) {
            TzdbProvider provider = new TzdbProvider(this, "org/threeten/bp/TZDB.dat");
            if (Initializer.initialized.get()) {
                throw new IllegalStateException("Already initialized");
            }
            if (!Initializer.initializer.compareAndSet(null, provider)) {
                throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
            }
        }
        // Blocks onCreate until StartupTask yields a number, then applies its int value as the
        // theme.
        ThemeSetup.apply(((Number) CoroutineUtils.runBlocking(null, new StartupTask(this, null), 1, null)).intValue());
        
        // deleteNotificationChannel exists only from API 26, so older devices skip the cleanup.
        if (Build.VERSION.SDK_INT >= 26) {
            // Delete every notification channel in the list
            List<String> channelIds = (List<String>) notifications.s;
            NotificationManager notificationManager = (NotificationManager) notifications.r;
            for (String channelId : channelIds) {
                notificationManager.deleteNotificationChannel(channelId);
            }
        }
    }
}
