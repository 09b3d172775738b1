/*
 * Base Application that owns the app-wide component. Its component manager creates one
 * AppComponentImpl on first request and returns that instance afterwards. onCreate uses it to
 * inject the App before calling super.onCreate.
 */
package app.hilt;

import android.app.Application;

import com.ixtavik.posture.App;
import app.di.AppModule;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltApplication extends Application implements GeneratedComponentManager<Object> {

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              // Binds the context module to this Application, which later supplies the Context and
              // Application to every getter.
              return new AppComponentImpl(new AppModule(), new ApplicationContextModule(HiltApplication.this));
            }
          });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((AppInjector) generatedComponent()).initializeApp((App) this);
    super.onCreate();
  }
}
