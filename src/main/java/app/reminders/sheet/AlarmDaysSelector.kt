/*
 * Stores the days picked in a multi-choice dialog, sorted ascending, as the alarm days of the
 * reminder in the sheet's view model.
 */
package app.reminders.sheet

import app.dialogs.MultiChoiceDialog
import com.ixtavik.posture.ui.reminders.new_edit.NewReminderBottomSheet

internal class AlarmDaysSelector(private val sheet: NewReminderBottomSheet) :
    Function3<MultiChoiceDialog, List<Int>, List<Int>, Unit> {
    override fun invoke(
        dialog: MultiChoiceDialog,
        indexes: List<Int>,
        initialIndexes: List<Int>
    ) {
        // Lists of one or zero items are copied unsorted; for example, [4, 1, 3] becomes [1, 3,
        // 4].
        val days =
            if (indexes.size > 1) indexes.toTypedArray().apply { sort() }.asList()
            else indexes.toList()
        // Reassign so observers of the reminder are notified
        sheet.viewModel.reminder.value = sheet.viewModel.reminder.value?.apply { alarmDays = days }
    }
}
