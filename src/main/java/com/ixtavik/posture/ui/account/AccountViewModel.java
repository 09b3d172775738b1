package com.ixtavik.posture.ui.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ixtavik.posture.model.UserPrivateData;

import repository.FirebasePostureRepository;

import app.settings.SettingsRepository;

/**
 * Holds the posture repository and the user's private data as LiveData. The LiveData is taken once
 * from the settings repository's user DAO when the view model is built, and AccountFragment binds
 * it into its layout.
 */
public final class AccountViewModel extends ViewModel {

    public final FirebasePostureRepository repository;

    public final LiveData<UserPrivateData> userData;

    public AccountViewModel(SettingsRepository settingsRepository, FirebasePostureRepository repository) {
        this.repository = repository;
        userData = settingsRepository.userDao.getUserPrivateDataLive();
    }
}
