package com.ixtavik.posture.data.datasource.local;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The app's small store of settings, kept in its own SharedPreferences file.
 */
public final class DataStore {

    public final SharedPreferences preferences;

    public DataStore(Context context) {
        this.preferences = context.getSharedPreferences("posture_data_store", Context.MODE_PRIVATE);
    }

    /** The stored night mode (AppCompatDelegate.MODE_NIGHT_*); the system's choice until one is set. */
    public int getTheme() {
        return preferences.getInt("theme", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    public void setTheme(int theme) {
        preferences.edit().putInt("theme", theme).apply();
    }

    /** True until the welcome pages have led to the home screen once. */
    public boolean isFirstStart() {
        return preferences.getBoolean("first_start", true);
    }

    public void setFirstStart(boolean firstStart) {
        preferences.edit().putBoolean("first_start", firstStart).apply();
    }
}
