/*
 * Makes the sync button start an account sync coroutine in the bound fragment's lifecycle scope.
 * setFragment stores the fragment and sets dirty bit 1. invalidateAll sets bit 2, which alone
 * makes executeBindings attach the click listener. The handler reads the fragment at click time,
 * so changing it needs no reattachment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtavik.posture.R;
import com.ixtavik.posture.ui.sync.SynAccountFragment;

import app.ui.sync.SyncAccountCoroutine;
import callback.BindingClickListener;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.Objects;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class SynAccountFragmentBinding extends SynAccountFragmentBaseBinding implements BindingClickListener.ClickHandler {
  public static final SparseIntArray sViewsWithIds;
  public final View.OnClickListener clickListener;
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 come from these ids; slot 0 is the root and 1 the sync button.
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.animation_view, 3);
  }

  public SynAccountFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SynAccountFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments take animation_view from slot 3, syncButton from 1 and title from 2.
    super(bindingComponent, root, 0, (LottieAnimationView) bindings[3], (Button) bindings[1], (TextView) bindings[2]);
    this.mDirtyFlags = -1;
    this.syncButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Built before invalidateAll schedules the pass that attaches it to syncButton.
    this.clickListener = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    if ((dirtyFlags & 2) != 0) {
      this.syncButton.setOnClickListener(this.clickListener);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces pending bits, including a bit 1 from setFragment, with bit 2.
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setFragment(SynAccountFragment fragment) {
    this.mFragment = fragment;
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    notifyPropertyChanged(com.ixtavik.posture.BR.fragment);
    requestRebind();
  }

  @Override
  public final void handleClick(int sourceId, View view) {
    // The source id is ignored since syncButton is the only click source; before setFragment, the
    // click does nothing.
    SynAccountFragment fragment = this.mFragment;
    boolean hasFragment = true;
    if (fragment == null) {
      hasFragment = false;
    }
    if (hasFragment) {
      Objects.requireNonNull(fragment);
      // Each click launches a separate coroutine in the fragment's lifecycleScope, which cancels
      // it when the fragment's lifecycle is destroyed; EmptyCoroutineContext keeps the scope's own
      // dispatcher.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncAccountCoroutine(fragment, null));
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (com.ixtavik.posture.BR.fragment == variableId) {
      setFragment((com.ixtavik.posture.ui.sync.SynAccountFragment) variable);
    } else {
      return false;
    }
    return true;
  }
}
