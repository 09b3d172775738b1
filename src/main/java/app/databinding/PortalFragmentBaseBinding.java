package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixtavik.posture.ui.portal.PortalFragment;

public abstract class PortalFragmentBaseBinding extends ViewDataBinding {
  public PortalFragment mFragment;
  public final RecyclerView exercisesRv;
  public final RecyclerView rankingsRv;
  public final ShimmerFrameLayout rankingShimmer;
  public final TextView textView2;

  /**
   * view2 (a divider), textView and textView3 are accepted but not kept as fields. textView2 is
   * the clickable text that the subclass wires up.
   */
  public PortalFragmentBaseBinding(Object obj, View view, int localFieldCount, View view2, RecyclerView recyclerView, TextView textView, RecyclerView recyclerView2, ShimmerFrameLayout shimmerFrameLayout, TextView textView2, TextView textView3) {
    super(obj, view, localFieldCount);
    this.exercisesRv = recyclerView;
    this.rankingsRv = recyclerView2;
    this.rankingShimmer = shimmerFrameLayout;
    this.textView2 = textView2;
  }

  public abstract void setFragment(PortalFragment fragment);
}
