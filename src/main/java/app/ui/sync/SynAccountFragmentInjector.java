/*
 * Lets HiltBaseFragment's generated component inject a SynAccountFragment.
 */
package app.ui.sync;

import com.ixtavik.posture.ui.sync.SynAccountFragment;

public interface SynAccountFragmentInjector {
  void inject(SynAccountFragment synAccountFragment);
}
