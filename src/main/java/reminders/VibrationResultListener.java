/*
 * Writes the index posted by VibrationButtonListener into the sheet's reminder, then sets the
 * reminder back into its LiveData so the vibration row is rebuilt.
 */
package reminders;

import android.os.Bundle;

import com.ixtavik.posture.model.Reminder;
import com.ixtavik.posture.ui.reminders.new_edit.NewReminderBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The vibration dialog's result ("vibration_picker_key", the pattern index under INDEX) written into the reminder. */
public final class VibrationResultListener implements Function2<String, Bundle, Unit> {
    public static final String INDEX = "index";
    public final NewReminderBottomSheet sheet;

    public VibrationResultListener(NewReminderBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(String key, Bundle result) {
        Reminder reminder = sheet.getViewModel().reminder.getValue();
        // getInt gives 0 for a missing key, so without this check an absent index would select the
        // first pattern.
        if (reminder != null && result.containsKey(INDEX)) {
            reminder.setVibrationPattern(result.getInt(INDEX));
            sheet.getViewModel().reminder.setValue(reminder);
        }
        return Unit.INSTANCE;
    }
}
