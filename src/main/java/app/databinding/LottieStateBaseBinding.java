/*
 * Holds the Lottie animation view and the message, subtitle and title TextViews of a status layout
 * for subclasses; the four views are fixed at construction as final fields, and this base adds no
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieStateBaseBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;
  public final TextView message;
  public final TextView subtitle;
  public final TextView title;

  /**
   * The three TextViews arrive in the order message, subtitle, title.
   */
  public LottieStateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, TextView message, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.message = message;
    this.subtitle = subtitle;
    this.title = title;
  }
}
