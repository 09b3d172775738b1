package com.ixtavik.posture.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.alarm.PostureAlarmManager
import app.data.ReminderRepository
import com.ixtavik.posture.ui.notification.NotificationHelper
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import kotlinx.coroutines.runBlocking

/**
 * An alarm of the current reminder fired: its notification is posted and the next alarm set. When
 * there is no current reminder any more, the alarms stop.
 */
class ReminderBroadcast : BroadcastReceiver() {

    lateinit var postureAlarmManager: PostureAlarmManager

    lateinit var reminderRepository: ReminderRepository

    lateinit var notifications: NotificationHelper

    @JvmField
    var injected = false

    override fun onReceive(context: Context, intent: Intent) {
        // The fields come from the application's component on the first broadcast, as Hilt's receivers get them.
        if (!injected) {
            (BroadcastReceiverComponentManager.generatedComponent(context) as ReminderBroadcastInjector).injectReminder(this)
            injected = true
        }
        // A short Room read; the receiver finishes before onReceive returns.
        runBlocking {
            val reminder = reminderRepository.getCurrentReminder()
            if (reminder == null) {
                postureAlarmManager.cancel()
                postureAlarmManager.saveScheduled(false)
            } else {
                notifications.showReminder(reminder)
                if (!postureAlarmManager.schedule(reminder)) postureAlarmManager.saveScheduled(false)
            }
        }
    }
}
