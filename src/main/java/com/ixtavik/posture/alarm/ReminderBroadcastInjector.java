package com.ixtavik.posture.alarm;

/**
 * The generated component implements this (AppComponentImpl.injectReminder). ReminderBroadcast
 * casts the application's component to it to fill its fields.
 */
public interface ReminderBroadcastInjector {
    void injectReminder(ReminderBroadcast reminderBroadcast);
}
