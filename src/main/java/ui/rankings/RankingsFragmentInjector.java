package ui.rankings;

import com.ixtavik.posture.ui.rankings.RankingsFragment;

/**
 * The component returned by generatedComponent() is cast to this type to inject a RankingsFragment.
 */
public interface RankingsFragmentInjector {
    void inject(RankingsFragment fragment);
}
