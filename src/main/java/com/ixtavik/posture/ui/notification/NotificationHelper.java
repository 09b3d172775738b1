package com.ixtavik.posture.ui.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.navigation.NavDeepLinkBuilder;

import app.model2.PushMessageData;

import com.ixtavik.posture.R;
import com.ixtavik.posture.model.Reminder;
import com.ixtavik.posture.ui.main.MainActivity;

import java.util.Arrays;
import java.util.List;

/**
 * The app's notification helper: it posts the app's notifications.
 */
public final class NotificationHelper {
    public final Context context;

    public final NotificationManager notificationManager;

    // Channel ids the app no longer uses; App deletes them at start.
    public final List<String> obsoleteChannelIds;

    // Current channels: one per reminder sound (a channel's sound is fixed once created), and the push messages'.
    public static final String REMINDER_CHANNEL_PREFIX = "reminder_sound_";
    public static final String PUSH_CHANNEL = "push_messages";
    public static final int REMINDER_NOTIFICATION_ID = 1;
    // The experience a reminder notification offers; its tap opens the claim dialog.
    public static final int REMINDER_EXPERIENCE = 5;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.obsoleteChannelIds = Arrays.asList("reminder_channel", "posture_notifications");
    }

    /**
     * Posts the reminder's notification with its name and sound ("/" is silent, blank the default
     * sound), replacing the one before.
     */
    public void showReminder(Reminder reminder) {
        String sound = reminder.getSoundUri();
        Uri soundUri = sound.equals("/") ? null
                : sound.isEmpty() ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : Uri.parse(sound);
        String channelId = REMINDER_CHANNEL_PREFIX + Integer.toHexString(sound.hashCode());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    context.getString(R.string.reminder_channel_name), NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(soundUri, null);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(reminder.getName())
                .setContentText(context.getString(R.string.reminder_notification_text))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(soundUri)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setContentIntent(claimIntent())
                .setAutoCancel(true);
        notificationManager.notify(REMINDER_NOTIFICATION_ID, builder.build());
    }

    /**
     * Posts a push message: its title and body; a tap opens its uri in whatever handles it (the app
     * itself when the message has none).
     */
    public void showPushMessage(PushMessageData message) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(PUSH_CHANNEL,
                    context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = launchIntent();
        if (!message.uri.equals("null") && !message.uri.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(message.uri));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, PUSH_CHANNEL)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(message.title)
                .setContentText(message.body)
                .setContentIntent(openIntent(intent))
                .setAutoCancel(true);
        notificationManager.notify((message.title + message.body).hashCode(), builder.build());
    }

    private Intent launchIntent() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return intent != null ? intent : new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
    }

    /** Opens the app on the claim dialog (over home) with the experience the reminder offers. */
    private PendingIntent claimIntent() {
        Bundle args = new Bundle();
        args.putInt(ClaimNotificationExpDialog.ARG_EXPERIENCE, REMINDER_EXPERIENCE);
        return new NavDeepLinkBuilder(context).setGraph(R.navigation.nav_graph)
                .setDestination(R.id.claimNotificationExpDialog).setArguments(args)
                .setComponentName(MainActivity.class).createTaskStackBuilder()
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT
                        | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
    }

    private PendingIntent openIntent(Intent intent) {
        return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
    }
}
