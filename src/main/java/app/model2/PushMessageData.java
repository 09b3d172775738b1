package app.model2;

import a9.x_2;

import android.os.Bundle;

public final class PushMessageData {
    public final String body;
    public final String title;
    public final String uri;

    /**
     * Missing values come back as the string "null", never a Java null, because String.valueOf
     * maps null to that text.
     */
    public static final PushMessageData fromRemoteMessage(x_2 remoteMessage) {
        // Build the data map once, leaving out the reserved keys
        if (remoteMessage.q == null) {
            Bundle bundle = remoteMessage.p;
            q.a_2<String, String> data = new q.a_2<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Non-string extras are dropped, as are the reserved keys below.
                if (value instanceof String) {
                    String text = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        data.put(key, text);
                    }
                }
            }
            // Cached on the message, so later calls reuse the filtered map instead of rebuilding
            // it.
            remoteMessage.q = data;
        }
        x_2.b_2 notification;
        x_2.b_2 notificationAgain;
        return new PushMessageData(String.valueOf(remoteMessage.q.get("uriString")),
                String.valueOf((notification = remoteMessage.J()) == null ? null : notification.a),
                String.valueOf((notificationAgain = remoteMessage.J()) != null ? notificationAgain.b : null));
    }

    public PushMessageData(String uri, String title, String body) {
        this.uri = uri;
        this.title = title;
        this.body = body;
    }
}
