package com.ixtavik.posture.ui.reminders.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.ReminderRepository
import app.settings.SettingsRepository
import com.ixtavik.posture.model.Reminder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The reminders to manage, the current one's id, and the choice or deletion of one. */
class ManageRemindersViewModel(
    private val reminderRepository: ReminderRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    val reminders: LiveData<List<Reminder>> = reminderRepository.getAllRemindersLive()

    init { viewModelScope.launch { settingsRepository.ensureUserRow() } }

    val currentReminderId: LiveData<String?> = settingsRepository.currentReminderId

    /** Makes the reminder the current one (the one the home card shows). */
    fun selectReminder(reminder: Reminder): Job =
        viewModelScope.launch { settingsRepository.updateCurrentReminderId(reminder.reminderId) }

    fun deleteReminder(reminder: Reminder): Job =
        viewModelScope.launch { reminderRepository.deleteReminder(reminder) }
}
