package app.hilt;

import com.ixtavik.posture.App;

/**
 * Injects the application's fields (Hilt's App_GeneratedInjector); HiltApplication.onCreate calls it on the
 * singleton component.
 */
public interface AppInjector {
    void initializeApp(App app);
}
