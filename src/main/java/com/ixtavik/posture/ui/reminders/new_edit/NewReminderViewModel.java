package com.ixtavik.posture.ui.reminders.new_edit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixtavik.posture.model.Reminder;

import app.data.ReminderRepository;

/**
 * The reminder being created or edited (a new one until the sheet copies its argument in) and the snapshot of
 * it as the sheet opened it, which a save compares against. The live reminder is also read as mutableReminder
 * and savedReminder, the snapshot as originalReminder.
 */
public final class NewReminderViewModel extends ViewModel {
    public final ReminderRepository repository;
    public final MutableLiveData<Reminder> reminder = new MutableLiveData<>(new Reminder());
    /** Null for a new reminder. */
    public Reminder initialReminder;

    public NewReminderViewModel(ReminderRepository repository) {
        this.repository = repository;
    }

    public MutableLiveData<Reminder> getMutableReminder() {
        return reminder;
    }

    public LiveData<Reminder> getSavedReminder() {
        return reminder;
    }

    public Reminder getOriginalReminder() {
        return initialReminder;
    }
}
