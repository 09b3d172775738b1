package app.hilt;

import com.ixtavik.posture.fcm.FirebaseMessagingService;
import com.ixtavik.posture.fcm.FirebaseMessagingServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * A service's component (Hilt's ServiceC): the messaging service casts its component to it to fill the
 * messaging service's fields.
 */
public abstract class AppServiceComponent implements ServiceComponent, GeneratedComponent,
        FirebaseMessagingServiceInjector {

    @Override
    public abstract void injectFirebaseMessagingService(FirebaseMessagingService service);
}
