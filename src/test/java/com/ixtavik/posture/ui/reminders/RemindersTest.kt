/*
 * Robolectric tests that open the new-reminder bottom sheet through the activity's nav controller
 * and check what ends up in the sheet's view model after user-like input. The inputs are list
 * clicks in the days dialog, digits typed on the clock picker, and confirming the sound and
 * vibration dialogs unchanged. A separate test shows the clock sheet on its own to check the hour
 * it reports and the time it opens on. The last test checks that saving an unchanged reminder
 * writes no database row. The private helpers must be used in order: open gives the sheet, tap
 * gives a dialog from one of its rows, and done confirms it and lets the main looper run so the
 * result reaches the view model.
 */
package com.ixtavik.posture.ui.reminders

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import app.hilt.AppComponentImpl
import app.model.SettingItem
import app.model2.ItemData
import com.google.android.material.R.id.snackbar_text
import com.ixtavik.posture.R
import com.ixtavik.posture.TestApp
import com.ixtavik.posture.model.Reminder
import com.ixtavik.posture.ui.reminders.new_edit.NewReminderBottomSheet
import com.maxkeppeler.sheets.core.views.SheetsDigit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import reminders.ReminderSettingsListener
import sheets.timeclock.ClockTimeSheet
import java.util.Calendar
import java.util.TimeZone

/** The rules and branches under the reminder jobs (ReminderJobsTest runs the jobs themselves). */
@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    /**
     * Lazy, so the activity is started on first use. JUnit builds a new test instance per test
     * method, so each test gets its own activity.
     */
    private val activity by lazy { TestApp.start() }

    /** The new-reminder sheet as the nav host shows it for this reminder argument. */
    private fun open(reminder: Reminder): NewReminderBottomSheet {
        // The bundle key "reminder" is the argument the sheet reads. The cast on the next line
        // throws if some other destination ends up on top.
        activity.navController.navigate(R.id.newReminderBottomSheet, bundleOf("reminder" to reminder))
        return TestApp.shown(activity) as NewReminderBottomSheet
    }

    /**
     * Clicks a settings row by handing ReminderSettingsListener an OpenAction carrying the row's
     * title resource, then runs the looper so the dialog is shown. The result is the most recent
     * dialog, so the cast assumes that row opens an AlertDialog.
     */
    private fun NewReminderBottomSheet.tap(title: Int): AlertDialog {
        ReminderSettingsListener(this).onItemClick(SettingItem.ActionItem.OpenAction(ItemData(title, "")))
        TestApp.idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * Confirms the dialog and idles, so any listener writes have reached the view model before the
     * caller asserts.
     */
    private fun AlertDialog.done() {
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.idle()
    }

    /**
     * Depth-first pre-order search that returns the first matching view, or null when nothing in
     * the subtree matches. Views that are not ViewGroups are only tested themselves.
     */
    private fun View.find(test: (View) -> Boolean): View? =
        if (test(this)) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(test) } }

    @Test
    fun daysAreStoredInAscendingOrder() {
        // Day 6 is already stored, and days 5, 1 and 3 are clicked out of order. The expected [1,
        // 3, 5, 6] therefore requires the sheet to sort the days rather than append them in click
        // order. List positions double as day numbers here.
        val sheet = open(Reminder(alarmDays = listOf(6)))
        val dialog = sheet.tap(R.string.days_title)
        for (day in listOf(5, 1, 3)) dialog.listView.performItemClick(null, day, day.toLong())
        dialog.done()
        assertEquals(listOf(1, 3, 5, 6), sheet.viewModel.reminder.value!!.alarmDays)
    }

    @Test
    fun thePickerOpensOnTheStoredTimeAndWritesThePickedOne() {
        // Times are minutes since midnight: 570 = 9·60 + 30 is 09:30, and 1020 is 17:00.
        val sheet = open(Reminder(reminderId = "r1", startTime = 570, endTime = 1020))
        // Opens the picker for the start-time row directly, without going through the settings
        // listener.
        sheet.showTimePicker(SettingItem.ActionItem.EditAction(ItemData(R.string.start_time_title, "")))
        TestApp.idle()
        val picker = activity.supportFragmentManager.findFragmentByTag("ClockTimeSheet") as ClockTimeSheet
        assertEquals("09:30", "${picker.binding.hoursInput.text}:${picker.binding.minutesInput.text}")
        val root = picker.requireDialog().window!!.decorView
        // Types 1, 4, 4, 5 on the picker's keypad, finding each key by its text among the
        // SheetsDigit views.
        for (digit in "1445") root.find { it is SheetsDigit && it.text == digit.toString() }!!.performClick()
        (root.find { it.id == com.maxkeppeler.sheets.core.R.id.btnPositiveContainer } as ViewGroup).getChildAt(0).performClick()
        // After the positive button is clicked, 14·60 + 45 = 885 is stored as the start time. The
        // end time stays 1020, so only the edited field changes.
        assertEquals(14 * 60 + 45 to 1020, sheet.viewModel.reminder.value!!.let { it.startTime to it.endTime })
    }

    @Test
    fun theClockReadsTwelveAmAsMidnightAndOpensOnTheLocalTime() {
        // Builds and shows a ClockTimeSheet outside the reminder sheet, applying setUp after
        // initialize. It returns the instance found by tag in the fragment manager, which is the
        // one actually shown.
        fun clock(setUp: ClockTimeSheet.() -> Unit): ClockTimeSheet {
            ClockTimeSheet().apply { initialize(this@RemindersTest.activity); setUp() }.show()
            TestApp.idle()
            return activity.supportFragmentManager.findFragmentByTag("ClockTimeSheet") as ClockTimeSheet
        }
        // The -1 start makes the assertion fail if onConfirm is never called.
        var hours = -1
        // 12-hour mode with initialTimeMillis 0, confirmed without edits. The reported hour must
        // be the 24-hour value 0, not 12, even though use24Hour is false.
        val midnight = clock { use24Hour = false; initialTimeMillis = 0; onConfirm = { _, h, _ -> hours = h } }
        (midnight.requireDialog().window!!.decorView.find { it.id == com.maxkeppeler.sheets.core.R.id.btnPositiveContainer } as ViewGroup).getChildAt(0).performClick()
        assertEquals(0, hours)

        // The default TimeZone is JVM-wide, so it is saved here and restored in finally to keep it
        // from leaking into later tests.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"))
        try {
            val now = Calendar.getInstance()
            // No initialTimeMillis is set, so the sheet opens on the current time, which must
            // match the Calendar read in the same default zone.
            val shown = clock {}.binding
            // %02d pads to two digits, so 9:05 would be expected as "09:05".
            assertEquals("%02d:%02d".format(now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE]), "${shown.hoursInput.text}:${shown.minutesInput.text}")
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun soundAndVibrationDialogsStartOnTheCurrentChoice() {
        ShadowContentResolver.registerProviderInternal("media", Tones())
        val sheet = open(Reminder(soundUri = "content://media/internal/audio/media/8", soundName = "Bell", vibrationPattern = 2))
        // Each dialog is confirmed without picking anything. The stored values survive only if the
        // dialogs preselect the reminder's current sound and vibration pattern (2).
        sheet.tap(R.string.sound_title).done()
        sheet.tap(R.string.vibration_title).done()
        val reminder = sheet.viewModel.reminder.value!!
        assertEquals(listOf("content://media/internal/audio/media/8", "Bell", 2), listOf(reminder.soundUri, reminder.soundName, reminder.vibrationPattern))
    }

    @Test
    fun anUnchangedReminderIsNotSavedAgain() {
        // Not stored: a save would store it
        val sheet = open(Reminder("r1", name = "Neck", startTime = 540, endTime = 600, alarmDays = listOf(0)))
        // Whether the sheet treats this reminder as changed is decided entirely inside its save
        // handling.
        sheet.requireView().findViewById<View>(R.id.saveButton).performClick()
        // A five-second wall-clock cap, so the loop ends even if the sheet never dismisses.
        val end = System.currentTimeMillis() + 5000
        // The looper is run repeatedly until the sheet is removed, which is how the save handling
        // finishes.
        while (sheet.isAdded && System.currentTimeMillis() < end) TestApp.idle()
        // The user still sees the same confirmation as a real save.
        assertEquals("Reminder saved", activity.findViewById<TextView>(snackbar_text).text)
        // The DAO call suspends, so runBlocking waits for it. A null result means no row was
        // written.
        assertNull(runBlocking { (TestApp.app.generatedComponent() as AppComponentImpl).reminderDao.getReminderById("r1") })
    }
}
