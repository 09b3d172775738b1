package app.hilt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixtavik.posture.alarm.ReminderBroadcast;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ReminderBroadcast (what Hilt generates for a receiver): the first intent injects the receiver
 * through the application's component. The subclass calls super.onReceive first.
 */
public abstract class HiltBroadcastReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((AppComponent) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectReminder(UnsafeCasts.<ReminderBroadcast>unsafeCast(this));
                    injected = true;
                }
            }
        }
    }
}
