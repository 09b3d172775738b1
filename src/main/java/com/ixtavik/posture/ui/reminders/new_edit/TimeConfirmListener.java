package com.ixtavik.posture.ui.reminders.new_edit;

import com.ixtavik.posture.model.Reminder;

import app.model.SettingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The time picked on the start-time row (EditAction) or the end-time row (any other action), written into the
 * reminder as minutes of the day: 09:30 is 570.
 */
public final class TimeConfirmListener implements Function3<Long, Integer, Integer, Unit> {
    public final SettingItem.ActionItem item;
    public final NewReminderBottomSheet sheet;

    public TimeConfirmListener(SettingItem.ActionItem item, NewReminderBottomSheet sheet) {
        this.item = item;
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(Long millis, Integer hours, Integer minutes) {
        Reminder reminder = sheet.getViewModel().reminder.getValue();
        if (reminder != null) {
            if (item instanceof SettingItem.ActionItem.EditAction) {
                reminder.setStartTime(hours * 60 + minutes);
            } else {
                reminder.setEndTime(hours * 60 + minutes);
            }
            // A new value, so the rows show it
            sheet.getViewModel().reminder.setValue(reminder);
        }
        return Unit.INSTANCE;
    }
}
