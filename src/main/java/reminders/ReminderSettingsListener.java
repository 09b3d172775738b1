/*
 * Acts on the rows that ReminderSettingsAdapter reports, always against the reminder the sheet's
 * view model holds at that moment. Name edits change that reminder without notifying anyone.
 * Colour and interval choices change it and then set it back into the LiveData, so observers such
 * as ReminderObserver rebuild the rows. Days, sound and vibration open other dialogs, whose own
 * listeners write the result.
 */
package reminders;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ixtavik.posture.R;
import com.ixtavik.posture.model.Reminder;
import com.ixtavik.posture.ui.reminders.new_edit.NewReminderBottomSheet;

import app.dialogs.MultiChoiceDialog;
import app.model.SettingItem;
import app.reminders.sheet.AlarmDaysSelector;

/**
 * The new-reminder rows' actions: the typed name goes into the reminder; a tapped row opens its picker (colour,
 * start or end time, interval, days, sound, vibration), whose choice goes into the reminder.
 */
public final class ReminderSettingsListener {
    public final NewReminderBottomSheet sheet;

    public ReminderSettingsListener(NewReminderBottomSheet sheet) {
        this.sheet = sheet;
    }

    /**
     * May be null before the view model holds a reminder, and both entry points then do nothing.
     */
    private Reminder reminder() {
        return sheet.getViewModel().reminder.getValue();
    }

    /** Set on the reminder as typed, with no new value, so the rows (and the text being typed) stay. */
    public void onNameChanged(String name) {
        Reminder reminder = reminder();
        if (reminder != null) {
            reminder.setName(name);
        }
    }

    public void onItemClick(SettingItem item) {
        Reminder reminder = reminder();
        if (reminder == null) {
            return;
        }
        Context context = sheet.requireContext();
        if (item instanceof SettingItem.ColorSetting) {
            // Colour ints are resolved before the dialog opens, in reminder_colors order, so the
            // tapped index picks the matching colour. reminder_color_names must list its names in
            // that same order and count.
            TypedArray colors = context.getResources().obtainTypedArray(R.array.reminder_colors);
            int[] values = new int[colors.length()];
            for (int i = 0; i < values.length; i++) {
                values[i] = ContextCompat.getColor(context, colors.getResourceId(i, R.color.grey));
            }
            colors.recycle();
            new MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_rounded)
                    .setTitle(R.string.color_title)
                    .setItems(R.array.reminder_color_names, (dialog, which) -> {
                        reminder.setColor(values[which]);
                        // The same object is set again only to notify observers, since its field
                        // was already changed in place.
                        sheet.getViewModel().reminder.setValue(reminder);
                    })
                    .show();
            return;
        }
        // The name row is a TextSetting, handled by onNameChanged, so a click on it stops here.
        if (!(item instanceof SettingItem.ActionItem)) {
            return;
        }
        // Rows are told apart by their title string resource, as setReminder assigns them.
        int title = ((SettingItem.ActionItem) item).item.title;
        if (title == R.string.start_time_title || title == R.string.end_time_title) {
            sheet.showTimePicker((SettingItem.ActionItem) item);
        } else if (title == R.string.interval_title) {
            // Each interval becomes a label through interval_minutes, and the chosen index reads
            // the number back from the same array.
            int[] intervals = context.getResources().getIntArray(R.array.reminder_intervals);
            String[] names = new String[intervals.length];
            for (int i = 0; i < intervals.length; i++) {
                names[i] = context.getString(R.string.interval_minutes, intervals[i]);
            }
            new MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_rounded)
                    .setTitle(R.string.interval_title)
                    .setItems(names, (dialog, which) -> {
                        reminder.setTimeInterval(intervals[which]);
                        sheet.getViewModel().reminder.setValue(reminder);
                    })
                    .show();
        } else if (title == R.string.days_title) {
            new MultiChoiceDialog(context, R.string.days_title, R.array.alarm_days, reminder.getAlarmDays(),
                    new AlarmDaysSelector(sheet)).show();
        } else if (title == R.string.sound_title) {
            // The sound dialog reads this back with SoundSelectorArgs.fromBundle, which rejects a
            // null uri.
            Bundle args = new Bundle();
            args.putString("uri", reminder.getSoundUri());
            NavHostFragment.findNavController(sheet).navigate(R.id.soundSelectorDialog, args);
        } else if (title == R.string.vibration_title) {
            Bundle args = new Bundle();
            // "index" is the key VibrationSelectorArgs.fromBundle requires.
            args.putInt("index", reminder.getVibrationPattern());
            NavHostFragment.findNavController(sheet).navigate(R.id.vibrationSelectorDialog, args);
        }
    }
}
