/*
 * One class serves two roles chosen by kind, both sharing the selected index and the preview
 * MediaPlayer held by the SoundSelectorDialog. A tap stores the index and starts a preview. Done
 * reads that index back, posts the tone to the parent fragment manager and closes the dialog.
 */
package reminders;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;

import com.ixtavik.posture.model.ToneItem;
import com.ixtavik.posture.ui.reminders.new_edit.SoundSelectorDialog;

import java.util.List;

/**
 * The sound dialog's buttons: kind 0 (Done) hands the chosen tone back under "sound_picker_key" and closes;
 * kind 1 (a tone tapped) chooses it and plays it, "none" playing nothing.
 */
public final class SoundSelectionListener implements DialogInterface.OnClickListener {
    public final SoundSelectorDialog dialog;
    public final List<ToneItem> tones;
    public final int kind;

    public SoundSelectionListener(SoundSelectorDialog dialog, List<ToneItem> tones, int kind) {
        this.dialog = dialog;
        this.tones = tones;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Every click releases the previous preview first, so at most one player is alive and none
        // outlives Done.
        stopPreview();
        if (kind == 0) {
            Bundle result = new Bundle();
            // The tones list and the dialog's rows must share indices.
            result.putParcelable(SoundResultListener.TONE, tones.get(dialog.getSelectedIndex()));
            dialog.getParentFragmentManager().setFragmentResult("sound_picker_key", result);
            dialog.dismiss();
        } else {
            dialog.setSelectedIndex(which);
            if (which > 0) {
                // MediaPlayer.create returns null when the uri can't be prepared; that null is
                // stored and nothing plays.
                MediaPlayer player = MediaPlayer.create(dialog.requireContext(), Uri.parse(tones.get(which).getUri()));
                dialog.setMediaPlayer(player);
                if (player != null) {
                    player.start();
                }
            }
        }
    }

    private void stopPreview() {
        MediaPlayer player = dialog.getMediaPlayer();
        if (player != null) {
            player.release();
            dialog.setMediaPlayer(null);
        }
    }
}
