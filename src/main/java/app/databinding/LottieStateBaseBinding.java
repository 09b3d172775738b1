package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * An animation plus three texts. No variables are bound, so there are no setters.
 */
public abstract class LottieStateBaseBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;
  public final TextView message;
  public final TextView subtitle;
  public final TextView title;

  /**
   * The three TextViews arrive in the order message, subtitle, title.
   */
  public LottieStateBaseBinding(Object obj, View view, int localFieldCount, LottieAnimationView lottieAnimationView, TextView textView, TextView textView2, TextView textView3) {
    super(obj, view, localFieldCount);
    this.animationView = lottieAnimationView;
    this.message = textView;
    this.subtitle = textView2;
    this.title = textView3;
  }
}
