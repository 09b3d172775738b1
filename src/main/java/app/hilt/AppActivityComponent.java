package app.hilt;

import com.ixtavik.posture.ui.main.MainActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * An activity's component (Hilt's ActivityC): it injects MainActivity, gives the activity's view model
 * factory and builds the fragment components, under the names the Hilt runtime asks for.
 */
public abstract class AppActivityComponent implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint {

    public abstract void injectMainActivity(MainActivity activity);

    public abstract DefaultViewModelFactories.InternalFactoryFactory getInternalFactoryFactory();

    public abstract FragmentComponentBuilder newFragmentComponentBuilder();

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return getInternalFactoryFactory();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return newFragmentComponentBuilder();
    }
}
