package com.ixtavik.posture.ui.reminders

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.navigation.l_2
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.room.Room
import app.alarm.PostureAlarmManager
import app.dao.ReminderDao
import app.dao.UserPrivateDataDao
import app.data.ReminderRepository
import app.databinding.NewReminderBottomSheetBinding
import app.databinding.ReminderItemBindingImpl2
import app.model.SettingItem
import app.model2.ItemData
import app.remote.RemoteDataSource
import app.data.ProfileRepository
import app.settings.SettingsRepository
import app.ui.SnackbarProvider
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.ixtavik.posture.R
import com.ixtavik.posture.data.datasource.local.DataStore
import com.ixtavik.posture.data.datasource.local.room.db.AppDatabase
import com.ixtavik.posture.model.Reminder
import com.ixtavik.posture.model.ToneItem
import com.ixtavik.posture.model.UserPrivateData
import com.ixtavik.posture.ui.reminders.manage.ManageRemindersAdapter
import com.ixtavik.posture.ui.reminders.manage.ManageRemindersViewModel
import com.ixtavik.posture.ui.reminders.manage.ReminderSwipeDeleteCallback
import com.ixtavik.posture.ui.reminders.new_edit.NewReminderBottomSheet
import com.ixtavik.posture.ui.reminders.new_edit.NewReminderViewModel
import com.ixtavik.posture.ui.reminders.new_edit.SoundSelectorDialog
import com.ixtavik.posture.ui.reminders.new_edit.VibrationSelectorDialog
import com.maxkeppeler.sheets.core.views.SheetsDigit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import reminders.DayListener
import reminders.SoundResultListener
import reminders.SoundSelectionListener
import reminders.VibrationResultListener
import sheets.timeclock.ClockTimeSheet
import java.util.Date

/**
 * The reminder screens' jobs through their view models, listeners and dialogs, the sheet hosted (without its
 * view, which waits for the app's binding mapper) under a parent fragment as the nav host holds it.
 */
@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    class Host : FragmentActivity(), SnackbarProvider {
        val snackbars = mutableListOf<String>()

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_Posture)
            super.onCreate(savedInstanceState)
        }

        override fun showSnackBar(text: String, duration: Int, actionRes: Int, anchored: Boolean, action: View.OnClickListener?) {
            snackbars += text
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val reminders: ReminderDao = db.userPrivateDataDao()
    private val users: UserPrivateDataDao = db.dayLogDao()
    private val repository =
        ReminderRepository(RemoteDataSource(1), reminders, l_2(app), PostureAlarmManager(app, DataStore(app)), DataStore(app), app)
    private val host = Robolectric.buildActivity(Host::class.java).setup().get()
    private val parent = Fragment().also { host.supportFragmentManager.beginTransaction().add(it, "parent").commitNow() }
    private var viewModel = NewReminderViewModel(repository)
    private var sheet = newSheet()

    @After
    fun close() {
        db.close()
        FirebaseAuth.getInstance().signOut()
    }

    private fun newSheet(): NewReminderBottomSheet = NewReminderBottomSheet().also {
        viewModel = NewReminderViewModel(repository)
        // The view model Hilt's factory would give
        NewReminderBottomSheet::class.java.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
            .set(it, lazyOf(viewModel))
        parent.childFragmentManager.beginTransaction().add(it, "sheet").setMaxLifecycle(it, Lifecycle.State.CREATED).commitNow()
    }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(condition())
    }

    private fun View.find(test: (View) -> Boolean): View? =
        if (test(this)) this else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(test) } }

    private val reminder get() = viewModel.reminder.value!!

    /** The save button on a fresh sheet whose view model holds the reminder (and the snapshot it was opened with). */
    private fun save(edited: Reminder, opened: Reminder?) {
        sheet = newSheet()
        viewModel.reminder.value = edited
        viewModel.initialReminder = opened
        val binding = NewReminderBottomSheetBinding(null, LayoutInflater.from(host).inflate(R.layout.bottom_sheet_new_reminder, null))
        binding.bindSheet(sheet)
        binding.executePendingBindings()
        val shown = host.snackbars.size
        binding.saveButton.performClick()
        until { host.snackbars.size > shown && !sheet.isAdded }
    }

    @Test
    fun saveStoresAndUploadsNewAndChangedRemindersButNotAnUnchangedOne() {
        val claims = Base64.encodeToString("""{"sub":"u1"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("h.$claims.s", null))
        save(Reminder(name = "Neck", startTime = 540, endTime = 1020, alarmDays = listOf(0)), null)
        val saved = reminder
        assertEquals("u1", saved.uid)
        assertEquals(saved, runBlocking { reminders.getReminderById(saved.reminderId) })
        assertEquals("Neck", RemoteDataSource(1).reminderDocument(saved.reminderId).get().result.get("name"))

        save(saved.copy(name = "Back"), saved.copy())
        assertEquals("Back", runBlocking { reminders.getReminderById(saved.reminderId) }!!.name)

        runBlocking { reminders.deleteReminder(saved) }
        save(saved.copy(), saved.copy())
        assertNull(runBlocking { reminders.getReminderById(saved.reminderId) })
        assertEquals(List(3) { "Reminder saved" }, host.snackbars)
    }

    @Test
    fun aReminderNeedsANameDaysAnIntervalAndAStartBeforeItsEnd() {
        val valid = Reminder(name = "Neck", startTime = 540, endTime = 1020, alarmDays = listOf(0))
        assertTrue(valid.requiredInfoValid())
        for (invalid in listOf(valid.copy(name = " "), valid.copy(alarmDays = emptyList()), valid.copy(timeInterval = 0), valid.copy(endTime = 540))) {
            assertFalse(invalid.requiredInfoValid())
        }
    }

    @Test
    fun daysAreStoredInAscendingOrder() {
        viewModel.reminder.value = Reminder(alarmDays = listOf(6))
        DayListener(sheet).onItemClick(SettingItem.ActionItem.OpenAction(ItemData(R.string.days_title, "")))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        for (day in listOf(5, 1, 3)) dialog.listView.performItemClick(null, day, day.toLong())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 3, 5, 6), reminder.alarmDays)
    }

    @Test
    fun thePickerOpensOnTheStoredTimeAndWritesThePickedOne() {
        viewModel.reminder.value = Reminder(reminderId = "r1", startTime = 570, endTime = 1020)
        sheet.showTimePicker(SettingItem.ActionItem.EditAction(ItemData(R.string.start_time_title, "")))
        shadowOf(Looper.getMainLooper()).idle()
        val picker = host.supportFragmentManager.findFragmentByTag("ClockTimeSheet") as ClockTimeSheet
        assertEquals("09:30", "${picker.binding.s.text}:${picker.binding.t.text}")
        val root = picker.requireDialog().window!!.decorView
        for (digit in "1445") root.find { it is SheetsDigit && it.text == digit.toString() }!!.performClick()
        root.find { it.id == com.maxkeppeler.sheets.core.R.id.btnPositiveContainer }!!.let { (it as ViewGroup).getChildAt(0).performClick() }
        assertEquals(14 * 60 + 45, reminder.startTime)
        assertEquals(1020, reminder.endTime)
    }

    @Test
    fun thePickedVibrationAndSoundReachTheReminder() {
        parent.childFragmentManager.setFragmentResultListener("vibration_picker_key", parent) { key, result -> VibrationResultListener(sheet).invoke(key, result) }
        parent.childFragmentManager.setFragmentResultListener("sound_picker_key", parent) { key, result -> SoundResultListener(sheet).invoke(key, result) }
        viewModel.reminder.value = Reminder(vibrationPattern = 2)
        fun vibrationDialog(): AlertDialog {
            VibrationSelectorDialog().apply { arguments = bundleOf("index" to reminder.vibrationPattern) }.show(parent.childFragmentManager, "vibration")
            shadowOf(Looper.getMainLooper()).idle()
            return ShadowDialog.getLatestDialog() as AlertDialog
        }
        // Done with no tap keeps the reminder's pattern
        vibrationDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, reminder.vibrationPattern)
        vibrationDialog().apply { listView.performItemClick(null, 3, 3) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, reminder.vibrationPattern)

        val dialog = SoundSelectorDialog().apply { arguments = bundleOf("uri" to "/") }
        dialog.show(parent.childFragmentManager, "sound")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.selectedIndex = 1
        SoundSelectionListener(dialog, listOf(ToneItem("None", "/"), ToneItem("Chime", "content://tones/7")), 0).onClick(dialog.dialog, DialogInterface.BUTTON_POSITIVE)
        assertEquals("content://tones/7" to "Chime", reminder.soundUri to reminder.soundName)
    }

    @Test
    fun swipingARowDeletesItsReminderAndSelectingOneMakesItCurrent() {
        val a = Reminder("a", name = "Neck")
        val b = Reminder("b", name = "Back")
        runBlocking {
            users.insertUserPrivateData(UserPrivateData(1, "", "ana", "", "", "", Timestamp(Date(5000)), 0, ""))
            reminders.insertReminders(listOf(a, b))
        }
        val manage = ManageRemindersViewModel(repository, SettingsRepository(users, ProfileRepository(1), PostureAlarmManager(app, DataStore(app))))
        manage.selectReminder(b)
        until { runBlocking { reminders.getCurrentReminder() } == b }

        val row = ReminderItemBindingImpl2(object : DataBindingComponent {}, LayoutInflater.from(host).inflate(R.layout.manage_reminder_vh, null))
        row.setReminder(a)
        ReminderSwipeDeleteCallback(host, manage).onSwiped(ManageRemindersAdapter.Holder(row), ItemTouchHelper.LEFT)
        until { runBlocking { reminders.getAllReminderIds() } == listOf("b") }
    }
}
