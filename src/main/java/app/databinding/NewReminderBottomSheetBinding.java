/*
 * Wires the close and save buttons of the new-reminder sheet. bindSheet stores the sheet that both
 * handlers read at click time, sets dirty bit 1 and schedules a rebind. invalidateAll sets bit 4,
 * and only that bit makes executeBindings attach the two listeners. Close dismisses the sheet;
 * save checks the reminder in the sheet's view model and either launches the save coroutine or
 * shows a snackbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixtavik.posture.R;
import com.ixtavik.posture.model.Reminder;
import com.ixtavik.posture.ui.reminders.new_edit.NewReminderBottomSheet;
import com.ixtavik.posture.ui.reminders.new_edit.NewReminderViewModel;

import app.model.NavigationHelper;
import app.reminders.sheet.SaveReminderCoroutine;
import callback.BindingClickListener;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.Objects;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The close and save buttons share one ClickHandler listener type. The id passed to each handler
 * picks the branch in handleClick: 1 for close, 2 for save.
 */
public class NewReminderBottomSheetBinding extends NewReminderBinding implements BindingClickListener.ClickHandler {
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;
  public final View.OnClickListener closeClickListener;
  public final View.OnClickListener saveClickListener;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 come from these ids; slot 0 is the root, 1 the close button and 2 the save
    // button.
    sViewsWithIds.put(R.id.layoutTitle, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  public NewReminderBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private NewReminderBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go close button (1), title (3), list (4), save button (2), matching the slots
    // above.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (RecyclerView) bindings[4], (MaterialButton) bindings[2]);
    this.mDirtyFlags = -1;
    this.closeButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.saveButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Both listeners are built before invalidateAll schedules the first pass, which attaches them.
    this.closeClickListener = new BindingClickListener(this, 1);
    this.saveClickListener = new BindingClickListener(this, 2);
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
    // The handlers read this.sheet on each click, so binding a new sheet needs no reattachment;
    // only the full-refresh bit 4 sets the listeners.
    if ((dirtyFlags & 4) != 0) {
      this.closeButton.setOnClickListener(this.closeClickListener);
      this.saveButton.setOnClickListener(this.saveClickListener);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any pending bits, so a bit 1 set earlier by bindSheet is dropped from the
      // flags, but the stored sheet stays.
      this.mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void bindSheet(NewReminderBottomSheet sheet) {
    this.sheet = sheet;
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    notifyPropertyChanged(com.ixtavik.posture.BR.bottomSheet);
    requestRebind();
  }

  @Override
  public void bindViewModel(NewReminderViewModel viewModel) {
  }

  @Override
  public final void handleClick(int sourceId, View view) {
    // hasSheet guards both branches: a click before bindSheet, or with any other source id, does
    // nothing.
    boolean hasSheet = true;
    if (sourceId == 1) {
      NewReminderBottomSheet sheet = this.sheet;
      if (sheet == null) {
        hasSheet = false;
      }
      if (hasSheet) {
        sheet.dismiss();
      }
    } else if (sourceId == 2) {
      NewReminderBottomSheet sheet = this.sheet;
      if (sheet == null) {
        hasSheet = false;
      }
      if (hasSheet) {
        Reminder reminder = sheet.getViewModel().reminder.getValue();
        // Throws NullPointerException when the view model holds no reminder, before validity is
        // checked.
        Objects.requireNonNull(reminder);
        if (reminder.requiredInfoValid()) {
          // The save runs in the sheet's lifecycleScope, so it is cancelled when the sheet's
          // lifecycle is destroyed; it starts only when requiredInfoValid holds.
          BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(sheet), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveReminderCoroutine(sheet, null));
        } else {
          NavigationHelper.showSnackBar(sheet, R.string.snack_reminder_not_valid);
        }
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (com.ixtavik.posture.BR.bottomSheet == variableId) {
      bindSheet((com.ixtavik.posture.ui.reminders.new_edit.NewReminderBottomSheet) variable);
    } else if (com.ixtavik.posture.BR.viewModel == variableId) {
      bindViewModel((com.ixtavik.posture.ui.reminders.new_edit.NewReminderViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
