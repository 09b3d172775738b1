package com.ixtavik.posture.ui.main;

import androidx.lifecycle.ViewModel;

import com.ixtavik.posture.data.datasource.local.DataStore;

/**
 * MainActivity's view model: whether this is the first start (the app then opens on the welcome pages).
 */
public final class MainViewModel extends ViewModel {
    public final DataStore dataStore;

    public MainViewModel(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    public boolean isFirstStart() {
        return dataStore.isFirstStart();
    }

    /** The welcome pages have led to the home screen: later starts open on home. */
    public void onWelcomeDone() {
        dataStore.setFirstStart(false);
    }
}
