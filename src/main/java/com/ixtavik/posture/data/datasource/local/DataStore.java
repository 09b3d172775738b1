package com.ixtavik.posture.data.datasource.local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's small store of settings, kept in its own SharedPreferences file.
 */
public final class DataStore {

    public final SharedPreferences preferences;

    public DataStore(Context context) {
        this.preferences = context.getSharedPreferences("posture_data_store", Context.MODE_PRIVATE);
    }
}
