package androidx.navigation;

import android.app.NotificationManager;
import android.content.Context;

import java.util.List;

/**
 * The app's notification helper (named as its callers name it): it posts the app's notifications.
 */
public final class l_2 {
    public final Context context;

    // The system notification manager.
    public final Object r;

    // Channel ids the app no longer uses; App deletes them at start.
    public final Object s;

    public l_2(Context context) {
        this.context = context;
        this.r = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.s = List.of();
    }
}
