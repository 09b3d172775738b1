/*
 * Base for the portal screen binding. It keeps the exercise and ranking lists, the ranking shimmer
 * layout and the clickable text as final fields, plus the fragment variable set through the
 * abstract setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixtavik.posture.ui.portal.PortalFragment;

public abstract class PortalFragmentBaseBinding extends ViewDataBinding {
  /**
   * Read by the subclass's click handler at click time; while null, clicks on textView2 do
   * nothing.
   */
  public PortalFragment mFragment;
  public final RecyclerView exercisesRv;
  public final RecyclerView rankingsRv;
  public final ShimmerFrameLayout rankingShimmer;
  public final TextView textView2;

  /**
   * divider5, layoutTitle and textView12 are accepted but not kept as fields. textView2 is
   * the clickable text that the subclass wires up.
   */
  public PortalFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider5, RecyclerView exercisesRv, TextView layoutTitle, RecyclerView rankingsRv, ShimmerFrameLayout rankingShimmer, TextView textView2, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exercisesRv = exercisesRv;
    this.rankingsRv = rankingsRv;
    this.rankingShimmer = rankingShimmer;
    this.textView2 = textView2;
  }

  public abstract void setFragment(PortalFragment fragment);
}
