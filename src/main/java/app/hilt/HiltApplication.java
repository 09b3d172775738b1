package app.hilt;

import android.app.Application;

import com.ixtavik.posture.App;

public abstract class HiltApplication extends Application implements rb.b_2 {

  public final dagger.hilt.android.internal.managers.d_2 componentManager =
      new dagger.hilt.android.internal.managers.d_2(
          new dagger.hilt.android.internal.managers.e_2() {});

  @Override
  public final Object f() {
    return componentManager.f();
  }

  @Override
  public void onCreate() {
    ((AppInjector) f()).initializeApp((App) this);
    super.onCreate();
  }
}
