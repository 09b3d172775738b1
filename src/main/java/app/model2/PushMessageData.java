/*
 * Flattens a Firebase RemoteMessage into three strings: a uri taken from the data payload's
 * "uriString" entry, plus the notification's title and body.
 */
package app.model2;

import com.google.firebase.messaging.RemoteMessage;

public final class PushMessageData {
    public final String body;
    public final String title;
    public final String uri;

    public static final PushMessageData fromRemoteMessage(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification;
        RemoteMessage.Notification notificationAgain;
        // Each value goes through String.valueOf, so a missing data entry or an absent
        // notification yields the text "null" rather than a null field.
        return new PushMessageData(String.valueOf(remoteMessage.getData().get("uriString")),
                String.valueOf((notification = remoteMessage.getNotification()) == null ? null : notification.getTitle()),
                String.valueOf((notificationAgain = remoteMessage.getNotification()) != null ? notificationAgain.getBody() : null));
    }

    public PushMessageData(String uri, String title, String body) {
        this.uri = uri;
        this.title = title;
        this.body = body;
    }
}
