/*
 * Base for the account sync screen binding. It keeps the Lottie animation, sync button and title
 * as final fields, plus the fragment variable set through the abstract setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtavik.posture.ui.sync.SynAccountFragment;

public abstract class SynAccountFragmentBaseBinding extends ViewDataBinding {
  /**
   * Read by the subclass's click handler; clicks do nothing while it is null.
   */
  public SynAccountFragment mFragment;
  public final LottieAnimationView animationView;
  public final Button syncButton;
  public final TextView title;

  public SynAccountFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, Button syncButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.syncButton = syncButton;
    this.title = title;
  }

  public abstract void setFragment(SynAccountFragment fragment);
}
