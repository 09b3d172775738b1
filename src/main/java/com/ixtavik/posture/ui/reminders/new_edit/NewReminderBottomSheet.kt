/*
 * Sets up a draggable sheet for creating or editing a reminder. It seeds the view model from the
 * navigation argument, pushes each change of the observed reminder into a settings list adapter,
 * and listens for results from the vibration and sound pickers. From a settings action item it
 * opens a time picker preloaded with the reminder's stored start or end time. The picker's
 * confirmation goes to TimeConfirmListener together with that item.
 */
package com.ixtavik.posture.ui.reminders.new_edit

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ixtavik.posture.R
import app.databinding.NewReminderBinding
import observers.ReminderObserver
import reminders.ReminderSettingsListener
import reminders.ReminderSettingsAdapter
import reminders.NewReminderArgs
import reminders.ReminderBaseSheet
import reminders.SoundResultListener
import reminders.VibrationResultListener
import app.model.SettingItem
import app.ui.sheet.SheetMode
import timepicker.TimePickerSheet
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class NewReminderBottomSheet :
    ReminderBaseSheet<NewReminderBinding>(R.layout.bottom_sheet_new_reminder, shouldBeDraggable = true) {

        val viewModel: NewReminderViewModel by viewModels()
    private val args: NewReminderArgs by navArgs()

    override fun setupBinding() {
        binding.bindSheet(this)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bindViewModel(viewModel)


        // When a reminder is passed in, the live value and initialReminder each get their own
        // copy, so edits to the live object don't show up in the baseline.
        args.reminder?.let {
            val reminder = it.copy()
            viewModel.mutableReminder.value = reminder
            viewModel.initialReminder = reminder.copy()
        }

        val settingsAdapter = ReminderSettingsAdapter(requireContext(), ReminderSettingsListener(this))
        binding.daysList.adapter = settingsAdapter

        // ReminderObserver receives each new reminder value along with the adapter, so the
        // settings list follows the view model for as long as the view exists.
        viewModel.reminder.observe(viewLifecycleOwner, ReminderObserver(settingsAdapter))

        // Results that the pickers post to this fragment under these keys reach listeners built
        // around this sheet.
        setFragmentResultListener("vibration_picker_key", VibrationResultListener(this))
        setFragmentResultListener("sound_picker_key", SoundResultListener(this))
    }
    fun showTimePicker(
        timeButton: SettingItem.ActionItem
    ) {
        TimePickerSheet().apply {
            val sheet = this@NewReminderBottomSheet
            initialize(sheet.requireParentFragment().requireContext())
            onDismissListener = null
            mode = SheetMode.DIALOG

            // The default is the current time for a reminder with a null or blank id. Otherwise an
            // EditAction picks startTime and any other item picks endTime. For example, a stored
            // 510 becomes 08:30 today.
            initialTimeMillis = run {
                val reminder = sheet.viewModel.reminder.value
                val defaultDate = when {
                    // isNullOrBlank is also true when the reminder itself is null, so the `!!`
                    // reads below only run for a non-null reminder.
                    reminder?.reminderId.isNullOrBlank() -> Date()
                    else -> {
                        val time = if (timeButton is SettingItem.ActionItem.EditAction) {
                            sheet.viewModel.reminder.value!!.startTime
                        } else {
                            sheet.viewModel.reminder.value!!.endTime
                        }
                        // Stored times are minutes of the day
                        Calendar.getInstance().apply {
                            set(Calendar.HOUR_OF_DAY, time / 60)
                            set(Calendar.MINUTE, time % 60)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                        }.time
                    }
                }
                // The default zone's offset is added to the epoch millis, so a picker that reads
                // the value as UTC shows local wall-clock time. In UTC+2, 08:30 local becomes
                // millis that read 08:30 in UTC.
                defaultDate.time + TimeZone.getDefault().getOffset(defaultDate.time)
            }
            // EditAction is treated as the start time; every other action item is treated as the
            // end time.
            titleRes = when (timeButton) {
                is SettingItem.ActionItem.EditAction -> R.string.start_time_title
                else -> R.string.end_time_title
            }
            onConfirm = TimeConfirmListener(timeButton, sheet)
        }.show()
    }
    }
