/*
 * Lets the fragment component inject a HomeFragment's dependencies.
 */
package app.home;

import com.ixtavik.posture.ui.home.HomeFragment;

public interface HomeFragmentInjector {
    void inject(HomeFragment homeFragment);
}
