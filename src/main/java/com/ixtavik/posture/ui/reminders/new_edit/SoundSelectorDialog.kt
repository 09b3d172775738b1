/*
 * Shows a single-choice dialog of notification tones, with a "none" entry first, and preselects
 * the tone whose URI equals the navigation argument. Both list taps and Done are handled by
 * SoundSelectionListener instances, which are told apart by their last argument, 0 or 1.
 * mediaPlayer and selectedIndex are public, so those listeners, which receive this dialog, can
 * read and change them.
 */
package com.ixtavik.posture.ui.reminders.new_edit

import android.app.Dialog
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixtavik.posture.R
import com.ixtavik.posture.model.ToneItem
import dialogs.CancelListener
import reminders.SoundSelectionListener
import reminders.SoundSelectorArgs

class SoundSelectorDialog : DialogFragment() {

    var mediaPlayer: MediaPlayer? = null

    private val args: SoundSelectorArgs by navArgs()
    var selectedIndex = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val tones = loadTones()
        val entries =
            tones.map { it.title }.toTypedArray()
        // The tones are loaded a second time here; their order matches `tones`. A missing or
        // unmatched URI gives -1, which falls back to 0, the "none" entry. A URI equal to the
        // second ringtone in the cursor gives index 2.
        val selectedIndex = run {
            val uri = args.uri
            val entriesList = loadTones()
            entriesList.indexOfFirst { it.uri == uri }.takeIf { it != -1 } ?: 0
        }
        // Done without a tap keeps the current sound
        this.selectedIndex = selectedIndex
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MaterialAlertDialog_rounded
        ).apply {
            setTitle(R.string.sound_picker_title)
            // Both listeners receive the same `tones` list, so a checked index maps straight to
            // the entry shown at that position.
            setPositiveButton(R.string.action_done, SoundSelectionListener(this@SoundSelectorDialog, tones, 0))
            setNegativeButton(R.string.action_cancel, CancelListener(this@SoundSelectorDialog))
            setSingleChoiceItems(entries, selectedIndex, SoundSelectionListener(this@SoundSelectorDialog, tones, 1))
        }.create()
    }

    private fun loadTones(): ArrayList<ToneItem> {
        val entriesSound = arrayListOf<ToneItem>()

        val entryNone = getString(R.string.sound_tone_item_none)
        // The "none" entry always sits at index 0 with "/" as its URI, which makes it the fallback
        // selection as well.
        entriesSound.add(ToneItem(entryNone, "/"))

        val manager = RingtoneManager(requireContext())
        manager.setType(RingtoneManager.TYPE_NOTIFICATION)
        val cursor = manager.cursor
        // A null cursor leaves the list holding only the "none" entry.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val notificationTitle = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX)
                val notificationId = cursor.getString(RingtoneManager.ID_COLUMN_INDEX)
                val ringtoneUri = cursor.getString(RingtoneManager.URI_COLUMN_INDEX)
                // Tone URI is the base URI followed by the tone id
                val notificationUri = "$ringtoneUri/$notificationId"
                entriesSound.add(ToneItem(notificationTitle, notificationUri))
            }
        }
        return entriesSound
    }
}
