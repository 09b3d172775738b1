/*
 * Binds the portal screen: a tap on textView2 navigates from the portal fragment to the rankings
 * screen, and an included shimmer layout is owned as a child binding. setFragment stores the
 * fragment and sets bit 1. invalidateAll sets bit 2, which alone makes executeBindings attach the
 * click listener. Each pass, pending check and full refresh is also forwarded to the child
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixtavik.posture.R;
import com.ixtavik.posture.ui.portal.PortalFragment;

import app.model.NavigationHelper;
import callback.BindingClickListener;

import java.util.Objects;

public class PortalFragmentBinding extends PortalFragmentBaseBinding implements BindingClickListener.ClickHandler {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public final View.OnClickListener clickListener;
  public long mDirtyFlags;
  public final SimpleLayoutBinding rankingProfileShimmer;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Slot 1, the shimmer frame, contains the included ranking_profile_shimmer layout, whose
    // binding lands in slot 3; slots 4 to 8 come from the ids below, 0 is the root and 2
    // textView2.
    sIncludes.setIncludes(1, new String[]{"ranking_profile_shimmer"}, new int[]{3}, new int[]{R.layout.ranking_profile_shimmer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutTitle, 4);
    sViewsWithIds.put(R.id.rankingsRv, 5);
    sViewsWithIds.put(R.id.divider5, 6);
    sViewsWithIds.put(R.id.textView12, 7);
    sViewsWithIds.put(R.id.exercisesRv, 8);
  }

  public PortalFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PortalFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments map divider5 to 6, exercisesRv 8, layoutTitle 4, rankingsRv 5, shimmer 1,
    // textView2 2 and textView12 7.
    super(bindingComponent, root, 0, (View) bindings[6], (RecyclerView) bindings[8], (TextView) bindings[4], (RecyclerView) bindings[5], (ShimmerFrameLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[7]);
    this.mDirtyFlags = -1;
    ((NestedScrollView) bindings[0]).setTag(null);
    SimpleLayoutBinding simpleLayoutBinding = (SimpleLayoutBinding) bindings[3];
    this.rankingProfileShimmer = simpleLayoutBinding;
    if (simpleLayoutBinding != null) {
      // Registers the included binding as contained by this one, so its rebind requests go through
      // this binding.
      setContainedBinding(simpleLayoutBinding);
    }
    this.rankingShimmer.setTag(null);
    this.textView2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.clickListener = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work even when only the included shimmer binding has changes.
    if (this.rankingProfileShimmer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // Only the full-refresh bit 2 attaches the listener; bit 1 from setFragment alone leaves it as
    // is, since the handler reads mFragment on each click.
    if ((dirtyFlags & 2) != 0) {
      this.textView2.setOnClickListener(this.clickListener);
    }
    // Runs the child's pending bindings after this binding's own, on every pass.
    executeBindingsOn(this.rankingProfileShimmer);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2;
    }
    // A full refresh also covers the included layout.
    this.rankingProfileShimmer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setFragment(PortalFragment portalFragment) {
    this.mFragment = portalFragment;
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    notifyPropertyChanged(com.ixtavik.posture.BR.fragment);
    requestRebind();
  }

  @Override
  public final void handleClick(int sourceId, View view) {
    // The source id is ignored because textView2 is the only click source.
    PortalFragment portalFragment = this.mFragment;
    boolean hasFragment = true;
    if (portalFragment == null) {
      hasFragment = false;
    }
    if (hasFragment) {
      Objects.requireNonNull(portalFragment);
      NavigationHelper.navigate(portalFragment, R.id.action_portalFragment_to_rankingsFragment);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (com.ixtavik.posture.BR.fragment == variableId) {
      setFragment((com.ixtavik.posture.ui.portal.PortalFragment) variable);
    } else {
      return false;
    }
    return true;
  }
}
