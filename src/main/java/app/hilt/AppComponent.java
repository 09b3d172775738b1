package app.hilt;

import com.ixtavik.posture.alarm.ReminderBroadcast;
import com.ixtavik.posture.alarm.ReminderBroadcastInjector;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The singleton component's type (what Hilt generates as SingletonC): the application's injector, the
 * receiver's injector, and the entry points the Hilt runtime asks the application's component for, which
 * hand on AppComponentImpl's builders.
 */
public abstract class AppComponent implements SingletonComponent, GeneratedComponent, AppInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, ReminderBroadcastInjector {

    /** Fills ReminderBroadcast's fields; the receiver asks for it when it gets an intent. */
    @Override
    public abstract void injectReminder(ReminderBroadcast reminderBroadcast);

    public abstract ServiceComponentBuilder newServiceComponentBuilder();

    public abstract ActivityRetainedComponentBuilder newActivityRetainedComponentBuilder();

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return newServiceComponentBuilder();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return newActivityRetainedComponentBuilder();
    }
}
