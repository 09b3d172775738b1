package com.ixtavik.posture.fcm;

import a9.x_2;

import androidx.navigation.l_2;

import app.model2.PushMessageData;

import ra.b_2;

/**
 * Custom listener for firebase cloud messages.
 */
public final class FirebaseMessagingService extends b_2 {

    public l_2 notifications;

    @Override
    public void c(x_2 firebaseMessage) {
        // Failures while converting or delivering a message are swallowed, so nothing propagates
        // from this callback.
        try {
            notifications.D(PushMessageData.fromRemoteMessage(firebaseMessage));
        } catch (Exception e) {}
    }

    @Override
    public void d(String token) {}
}
