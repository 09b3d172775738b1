package app.dao

import androidx.lifecycle.LiveData

import com.ixtavik.posture.model.Reminder

/**
 * The Reminder table; ReminderDaoImpl is Room's implementation.
 */
interface ReminderDao {

    suspend fun getAllReminders(): List<Reminder>

    fun getCurrentReminderLive(): LiveData<Reminder>

    suspend fun getReminderById(reminderId: String): Reminder?

    suspend fun getCurrentReminder(): Reminder?

    fun getAllRemindersLive(): LiveData<List<Reminder>>

    suspend fun getAllReminderIds(): List<String>

    /**
     * Every stored reminder gives way to the given list (ReminderDaoImpl runs this in one
     * transaction; a delete matches the id alone).
     */
    suspend fun replaceReminders(reminders: List<Reminder>) {
        getAllReminderIds().forEach { deleteReminder(Reminder(reminderId = it)) }
        insertReminders(reminders)
    }

    suspend fun deleteReminder(reminder: Reminder)

    suspend fun insertReminder(reminder: Reminder): Long

    suspend fun insertReminders(reminders: List<Reminder>)
}
