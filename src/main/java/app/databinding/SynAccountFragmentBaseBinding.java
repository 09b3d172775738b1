package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtavik.posture.ui.sync.SynAccountFragment;

/**
 * Holds the sync screen's animation, title and sync button. The fragment is set through
 * setFragment so that clicks can reach it.
 */
public abstract class SynAccountFragmentBaseBinding extends ViewDataBinding {
  public SynAccountFragment mFragment;
  public final LottieAnimationView animationView;
  public final Button syncButton;
  public final TextView title;

  public SynAccountFragmentBaseBinding(Object obj, View view, int localFieldCount, LottieAnimationView lottieAnimationView, Button button, TextView textView) {
    super(obj, view, localFieldCount);
    this.animationView = lottieAnimationView;
    this.syncButton = button;
    this.title = textView;
  }

  public abstract void setFragment(SynAccountFragment fragment);
}
