package app.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The app's singleton module. Its provisions (database, DataStore, repositories) are written out in
 * AppComponentImpl, which keeps the instance.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {
}
