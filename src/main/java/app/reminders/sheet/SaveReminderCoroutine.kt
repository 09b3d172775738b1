/*
 * Saves the reminder edited in the sheet and reports the outcome. A write through
 * SaveReminderAction on the IO dispatcher happens only when the reminder differs from
 * originalReminder. An error shows a snackbar on the sheet. Success dismisses the sheet and shows
 * a snackbar through the parent fragment's activity, which must be a SnackbarProvider or the cast
 * throws.
 */
package app.reminders.sheet

import app.model.Result
import app.model2.ReminderId
import app.reminders.data.SaveReminderAction
import app.ui.SnackbarProvider
import app.util.showSnackbar
import com.ixtavik.posture.R
import com.ixtavik.posture.ui.reminders.new_edit.NewReminderBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal suspend fun saveReminder(sheet: NewReminderBottomSheet) {
    // != uses equals, so an equal copy of the original counts as unchanged and skips the write.
    val result = if (sheet.viewModel.originalReminder != sheet.viewModel.reminder.value) {
        // !! throws if the reminder holds no value at this point.
        val reminder = sheet.viewModel.reminder.value!!
        withContext(Dispatchers.IO, SaveReminderAction(reminder, sheet.viewModel.repository))
    } else {
        // Nothing changed: report the already saved reminder as a success
        Result.Success(ReminderId(sheet.viewModel.savedReminder.value!!.reminderId))
    }
    // Any other result type does nothing and leaves the sheet open.
    if (result is Result.Error<*>) {
        sheet.showSnackbar(R.string.snack_create_reminder_error)
    } else if (result is Result.Success<*>) {
        sheet.dismiss()
        (sheet.requireParentFragment().requireActivity() as SnackbarProvider)
            .showSnackbar(sheet.getString(R.string.snack_create_reminder_success))
    }
}

/** The save the sheet's binding launches in the sheet's lifecycle scope (new SaveReminderCoroutine(sheet, null)). */
class SaveReminderCoroutine(
    private val sheet: NewReminderBottomSheet,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = saveReminder(sheet)
}
