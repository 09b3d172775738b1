package com.ixtavik.posture.fcm;

/**
 * The service component implements this (AppComponentImpl.FcmServiceInjector).
 * FirebaseMessagingService casts its component to it to fill its field.
 */
public interface FirebaseMessagingServiceInjector {
    void injectFirebaseMessagingService(FirebaseMessagingService service);
}
