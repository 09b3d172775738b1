package app.reminders.data

import app.data.ReminderRepository
import app.model.Result
import app.model2.ReminderId
import com.ixtavik.posture.model.Reminder
import kotlinx.coroutines.CoroutineScope

/** Saves the reminder through the repository: Success with its id, or Error with what failed. */
class SaveReminderAction(
    private val reminder: Reminder,
    private val repository: ReminderRepository
) : suspend (CoroutineScope) -> Result<*, *> {

    override suspend fun invoke(scope: CoroutineScope): Result<*, *> = try {
        Result.Success(ReminderId(repository.saveReminder(reminder)))
    } catch (e: Exception) {
        Result.Error<Any>(e)
    }
}
