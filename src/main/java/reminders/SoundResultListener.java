/*
 * Registered for the sound dialog's result, it reads the chosen ToneItem. When both the tone and
 * the sheet's reminder exist, it stores the tone's uri and title on the reminder and sets the
 * reminder back so the rows show the new sound.
 */
package reminders;

import android.os.Bundle;

import com.ixtavik.posture.model.Reminder;
import com.ixtavik.posture.model.ToneItem;
import com.ixtavik.posture.ui.reminders.new_edit.NewReminderBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The sound dialog's result ("sound_picker_key", the ToneItem under TONE) written into the reminder. */
public final class SoundResultListener implements Function2<String, Bundle, Unit> {
    public static final String TONE = "tone";
    public final NewReminderBottomSheet sheet;

    public SoundResultListener(NewReminderBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(String key, Bundle result) {
        // Must be set before getParcelable so the ToneItem can be unparcelled with the app's class
        // loader.
        result.setClassLoader(ToneItem.class.getClassLoader());
        ToneItem tone = result.getParcelable(TONE);
        Reminder reminder = sheet.getViewModel().reminder.getValue();
        if (tone != null && reminder != null) {
            reminder.setSoundUri(tone.getUri());
            reminder.setSoundName(tone.getTitle());
            sheet.getViewModel().reminder.setValue(reminder);
        }
        return Unit.INSTANCE;
    }
}
