/*
 * Shows a single-choice list of vibration patterns from VibrationItems and preselects the index
 * passed through navigation. Item taps go to VibrationItemListener, while Done and Cancel share
 * VibrationButtonListener, told apart by 0 and 1. The dialog keeps the system Vibrator so that
 * closing it through dismiss stops any pattern still running.
 */
package com.ixtavik.posture.ui.reminders.new_edit

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixtavik.posture.R
import reminders.VibrationButtonListener
import reminders.VibrationItemListener
import reminders.VibrationSelectorArgs
import vibration.VibrationItems

class VibrationSelectorDialog : DialogFragment() {

    private val args: VibrationSelectorArgs by navArgs()

    var vibrator: Vibrator? = null

    var selectedIndex = 0

    /**
     * The vibration is cancelled before the dialog is torn down, so a pattern playing from a list
     * tap does not outlive the picker when dismiss is called.
     */
    override fun dismiss() {
        vibrator?.cancel()
        super.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The nullable cast turns a missing service into null, and the safe call in dismiss then
        // skips the cancel.
        vibrator =
            requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        // Done without a tap keeps the current pattern
        selectedIndex = args.index

        val vibrationItems = VibrationItems()
        // Titles are mapped in VibrationItems order, so each list position lines up with the item
        // handed to VibrationItemListener.
        val entries = vibrationItems.map {
            getString(it.titleRes)
        }.toTypedArray()

        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MaterialAlertDialog_rounded
        ).apply {
            setTitle(R.string.vibration_picker_title)
            setPositiveButton(R.string.action_done, VibrationButtonListener(this@VibrationSelectorDialog, 0))
            setNegativeButton(R.string.action_cancel, VibrationButtonListener(this@VibrationSelectorDialog, 1))
            setSingleChoiceItems(entries, args.index, VibrationItemListener(
                vibrationItems, this@VibrationSelectorDialog)
            )
        }.create()
    }
}
