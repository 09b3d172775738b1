package com.ixtavik.posture.fcm;

import com.google.firebase.messaging.RemoteMessage;

import com.ixtavik.posture.ui.notification.NotificationHelper;

import app.model2.PushMessageData;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * Custom listener for firebase cloud messages.
 */
public final class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    public NotificationHelper notifications;

    public boolean injected = false;

    @Override
    public void onCreate() {
        // The field comes from the service's component when the service is created, as Hilt's services get it.
        if (!injected) {
            injected = true;
            ((FirebaseMessagingServiceInjector) new ServiceComponentManager(this).generatedComponent()).injectFirebaseMessagingService(this);
        }
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage firebaseMessage) {
        // Failures while converting or delivering a message are swallowed, so nothing propagates
        // from this callback.
        try {
            notifications.showPushMessage(PushMessageData.fromRemoteMessage(firebaseMessage));
        } catch (Exception e) {}
    }

    @Override
    public void onNewToken(String token) {}
}
