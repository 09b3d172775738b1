/*
 * Drives the reminder sheets from the running app. It lists, selects, swipes away and edits
 * reminders in the manage sheet, and it fills, rejects, saves and re-edits a new reminder. Tones,
 * registered under the media authority, supplies notification tones to the sound picker. Helpers
 * find views by depth-first search, locate a form row by scrolling the sheet's list until its
 * title shows, and work that row's list dialog or clock sheet. Each test instance signs out and
 * starts MainActivity in its initialisers, so every test begins on home and then fills the
 * database itself.
 */
package com.ixtavik.posture.ui.reminders

import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.database.MatrixCursor
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionItemBinding
import app.hilt.AppComponentImpl
import com.google.firebase.auth.FirebaseAuth
import com.ixtavik.posture.R
import com.ixtavik.posture.TestApp
import com.ixtavik.posture.model.Reminder
import com.ixtavik.posture.ui.home.HomeFragment
import com.maxkeppeler.sheets.core.views.SheetsDigit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import sheets.timeclock.ClockTimeSheet
import java.util.concurrent.TimeUnit
import com.google.android.material.R.id.snackbar_text
import com.maxkeppeler.sheets.core.R.id.btnPositiveContainer

/** The device's notification tones (Chime 7, Bell 8) as the media store gives them to RingtoneManager. */
class Tones : ContentProvider() {
    override fun onCreate() = true
    /**
     * Answers with a cursor of the requested columns. Only URIs containing internal get rows: two
     * tones with ids 7 and 8, where the _id column holds the id and every other column the title.
     */
    override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
        MatrixCursor(columns).apply {
            if ("internal" in uri.toString()) for ((id, title) in listOf(7 to "Chime", 8 to "Bell")) {
                addRow(columns!!.map { if (it == "_id") id else title })
            }
        }
    /**
     * Writes and type lookups return nothing, so the provider only serves queries.
     */
    override fun getType(uri: Uri) = null
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
}

/** Reminders managed, made and edited from the launcher: the manage and new/edit reminder sheets through their rows and dialogs. */
@RunWith(RobolectricTestRunner::class)
class ReminderJobsTest {
    private val dao = (TestApp.app.generatedComponent() as AppComponentImpl).reminderDao
    /**
     * Runs before the activity field below, since Kotlin initialises in declaration order, so the
     * app starts signed out.
     */
    init {
        FirebaseAuth.getInstance().signOut() // the auth stand-in outlives other tests: saved here signed out
    }

    /**
     * JUnit makes a new instance for each test, so each test starts the app afresh.
     */
    private val activity = TestApp.start()


    /**
     * A depth-first, pre-order search that returns the first view, this one included, that passes
     * the test, or null if none does.
     */
    private fun View.find(test: (View) -> Boolean): View? =
        if (test(this)) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(test) } }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The view of the sheet on top. */
    private fun sheet() = (TestApp.shown(activity) as DialogFragment).requireDialog().window!!.decorView

    /**
     * Taps the manage button on the shown fragment and returns the list in the sheet that opens.
     */
    private fun manage(): RecyclerView {
        TestApp.shown(activity).requireView().findViewById<View>(R.id.manage_reminders_button).performClick()
        return sheet().findViewById<RecyclerView>(R.id.recyclerView)!!
    }

    /** The new-reminder row showing this title (or described so), scrolled to. */
    private fun row(title: String): View {
        // RecyclerView creates holders only near the visible area, so each position is scrolled to
        // and bound before its view is searched. error throws with the title when no row matches.
        val list = sheet().findViewById<RecyclerView>(R.id.recyclerView)
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            TestApp.idle()
            val view = list.findViewHolderForAdapterPosition(i)?.itemView
            if (view?.find { (it as? TextView)?.text == title || it.contentDescription == title } != null) return view
        }
        error(title)
    }

    /** Opens the row's dialog, taps the items, then Done where the dialog has it. */
    private fun pick(title: String, vararg items: Int) {
        row(title).performClick()
        TestApp.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Item indices are positions among the list view's current children, and each click goes
        // through the list's item-click path as a tap would.
        for (i in items) dialog.listView.performItemClick(dialog.listView.getChildAt(i), i, i.toLong())
        // The safe call skips Done for dialogs that have no positive button.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
        TestApp.idle()
    }

    private fun time(title: String, digits: String) {
        row(title).performClick()
        TestApp.idle()
        // The clock sheet is found by its fragment tag on the activity's fragment manager.
        val clock = (activity.supportFragmentManager.findFragmentByTag("ClockTimeSheet") as ClockTimeSheet).requireDialog().window!!.decorView
        // Digits are typed in order, so 0900 enters 09:00 and 1730 enters 17:30. The first child
        // of the positive-button container confirms the time.
        for (digit in digits) clock.find { it is SheetsDigit && it.text == digit.toString() }!!.performClick()
        (clock.find { it.id == btnPositiveContainer } as ViewGroup).getChildAt(0).performClick()
    }

    @Test
    fun manageListsPicksEditsAddsAndSwipesAwayReminders() {
        runBlocking {
            // Neck runs from 540 minutes (09:00) on Monday, and Back from 600 (10:00) on Tuesday
            // and Wednesday.
            dao.insertReminders(listOf(Reminder("a", name = "Neck", startTime = 540, endTime = 600, alarmDays = listOf(0)),
                Reminder("b", name = "Back", startTime = 600, endTime = 700, alarmDays = listOf(1, 2))))
        }
        val list = manage()
        // The list fills from Room asynchronously, so the test waits for both rows.
        TestApp.until { list.childCount == 2 }
        assertEquals(listOf("Neck 09:00 Mon", "Back 10:00 Tue, Wed"), (0..1).map { list.getChildAt(it) }
            .map { "${it.text(R.id.nameText)} ${it.text(R.id.startText)} ${it.text(R.id.daysText)}" })

        // Selecting Back makes it the DAO's current reminder and relabels its button Selected.
        list.getChildAt(1).findViewById<View>(R.id.selectReminder).performClick()
        TestApp.until { list.getChildAt(1).text(R.id.selectReminder) == "Selected" }
        assertEquals("b", runBlocking { dao.getCurrentReminder() }!!.reminderId)

        val neck = list.getChildAt(0)
        // A horizontal drag at the row's vertical centre: down at x 280, ten moves of 25 pixels to
        // the left every 10 ms, then up at x 20 after 110 ms, a swipe of 260 pixels.
        val y = neck.top + neck.height / 2f
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 280f, y, 0))
        for (k in 1..10) list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * k, MotionEvent.ACTION_MOVE, 280f - 25 * k, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 20f, y, 0))
        // The swipe deletes Neck from both the database and the list.
        TestApp.until { runBlocking { dao.getAllReminderIds() } == listOf("b") && list.childCount == 1 }

        // Edit opens the reminder sheet with Back's name filled in; closing it and tapping add
        // opens an empty one.
        list.getChildAt(0).findViewById<View>(R.id.editReminder).performClick()
        assertEquals("Back", (row("Name").find { it is EditText } as EditText).text.toString())
        sheet().findViewById<View>(R.id.closeImage).performClick()
        sheet().findViewById<View>(R.id.addButton).performClick()
        assertEquals("", (row("Name").find { it is EditText } as EditText).text.toString())
        sheet().findViewById<View>(R.id.closeImage).performClick()
        // The second close shuts the manage sheet, which leaves home showing Back as the current
        // reminder.
        sheet().findViewById<View>(R.id.closeImage).performClick()
        assertEquals("Back", (TestApp.shown(activity) as HomeFragment).requireView().text(R.id.name_text))
    }

    @Test
    fun newReminderIsRefusedIncompleteThenSavedAndEdited() {
        // Registers Tones under the media authority so the sound picker's tone queries reach it.
        ShadowContentResolver.registerProviderInternal("media", Tones())
        runBlocking { dao.insertReminder(Reminder("a", name = "Neck", startTime = 540, endTime = 600, alarmDays = listOf(0))) }
        // Opens the new-reminder sheet through the toolbar menu item, as a tap would.
        activity.onOptionsItemSelected(activity.binding.toolbar.menu.findItem(R.id.newReminder))
        (row("Name").find { it is EditText } as EditText).setText("Back")
        // A name alone is not enough: saving shows Reminder not valid in the sheet.
        sheet().findViewById<View>(R.id.saveButton).performClick()
        TestApp.until { sheet().findViewById<TextView>(snackbar_text)?.text == "Reminder not valid" }

        // The picks give red, 09:00 to 17:30, interval item 3, Monday, Wednesday and Friday, the
        // tone at list index 1 and vibration item 2.
        pick("Colour", 3)
        time("Start time", "0900")
        time("End time", "1730")
        pick("Interval", 3)
        pick("Days", 0, 2, 4)
        pick("Sound", 1)
        pick("Vibration", 2)
        // The Days row spells out the chosen days in full.
        assertEquals("Monday, Wednesday, Friday", row("Days").text(R.id.rowValue))
        assertEquals("Days", DataBindingUtil.getBinding<ActionItemBinding>(row("Days"))!!.titleText.text.toString())
        sheet().findViewById<View>(R.id.saveButton).performClick()
        // Saving shows Reminder saved and returns to home.
        TestApp.until { activity.findViewById<TextView>(snackbar_text)?.text == "Reminder saved" && TestApp.shown(activity) is HomeFragment }
        val saved = runBlocking { dao.getAllReminders() }.single { it.reminderId != "a" }
        val red = ContextCompat.getColor(activity, R.color.reminder_red)
        // The saved values are interval 60, start 540 (09:00), end 1050 (17 × 60 + 30), days 0, 2
        // and 4, and vibration 2. The sound is the Chime tone's internal media URI with id 7.
        assertEquals(Reminder(saved.reminderId, "", "Back", 60, 540, 1050, listOf(0, 2, 4), red, 2, "content://media/internal/audio/media/7", "Chime"), saved)

        val list = manage()
        TestApp.until { list.childCount == 2 }
        // The new reminder is the second row.
        list.getChildAt(1).findViewById<View>(R.id.editReminder).performClick()
        (row("Name").find { it is EditText } as EditText).setText("Upper back")
        sheet().findViewById<View>(R.id.saveButton).performClick()
        // Saving an edit updates the same id: the name changes and the count stays at two.
        TestApp.until { runBlocking { dao.getReminderById(saved.reminderId) }?.name == "Upper back" }
        assertEquals(2, runBlocking { dao.getAllReminderIds() }.size)
    }
}
