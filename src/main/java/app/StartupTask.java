package app;

import com.ixtavik.posture.App;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The start's suspend block (App.onCreate runs it with runBlocking): reads the stored theme from the app's
 * DataStore and yields it as the night mode.
 */
public final class StartupTask implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {
    public final App app;

    public StartupTask(App app) {
        this.app = app;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Integer> continuation) {
        return app.dataStore.getTheme();
    }
}
