/*
 * Base for the welcome screen binding. It keeps the page pager, its dots indicator and the action
 * button as final fields, plus the fragment variable set through the abstract setFragment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.ixtavik.posture.ui.welcome.WelcomeFragment;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class WelcomeFragmentBaseBinding extends ViewDataBinding {
  public final MaterialButton actionButton;
  public final DotsIndicator dotsIndicator;
  public WelcomeFragment mFragment;
  public final ViewPager2 viewPager;

  /**
   * Arguments arrive as dots indicator, action button, pager, which differs from the field
   * declaration order.
   */
  public WelcomeFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, DotsIndicator dotsIndicator, MaterialButton actionButton, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.actionButton = actionButton;
    this.viewPager = viewPager;
  }

  public abstract void setFragment(WelcomeFragment fragment);
}
