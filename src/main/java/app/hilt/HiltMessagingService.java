package app.hilt;

import com.ixtavik.posture.fcm.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the app's FirebaseMessagingService (what Hilt generates for a service): onCreate injects the
 * service through a service component built from the application's component.
 */
public abstract class HiltMessagingService extends com.google.firebase.messaging.FirebaseMessagingService
        implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((AppServiceComponent) generatedComponent())
                    .injectFirebaseMessagingService(UnsafeCasts.<FirebaseMessagingService>unsafeCast(this));
        }
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
