/*
 * Fills a day's summary card: a title and date chosen from the index variable, and counts of
 * notifications, exercises and gained experience from the DayLog variable. setIndex and setDayLog
 * each store their value, set one dirty bit and schedule a rebind. executeBindings then updates
 * only the views whose inputs changed. Bit 1 marks the index, bit 2 the log and bit 4 a full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtavik.posture.R;
import com.ixtavik.posture.model.DayLog;

import androidx.databinding.adapters.TextViewBindingAdapter;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class DayLogBinding extends DayLogBaseBinding {
  /**
   * Maps layout ids to slots 6 to 10 for the unbound labels and dividers; slots 1 to 5 hold the
   * bound TextViews and slot 0 the root.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView2, 6);
    sViewsWithIds.put(R.id.textView21, 7);
    sViewsWithIds.put(R.id.textView23, 8);
    sViewsWithIds.put(R.id.divider2, 9);
    sViewsWithIds.put(R.id.divider3, 10);
  }

  public DayLogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private DayLogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 5 feed dayTitle, dateText, notificationsText, exercisesText and expText in that
    // order; the dividers come from slots 9 and 10.
    super(bindingComponent, root, 0, (View) bindings[9], (View) bindings[10], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
    this.mDirtyFlags = -1;
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.dayTitle.setTag(null);
    this.dateText.setTag(null);
    this.notificationsText.setTag(null);
    this.exercisesText.setTag(null);
    this.expText.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
    String expString;
    String expGainedString;
    String exercisesString;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a setter that runs during this pass
      // sets its bit again for the next pass and is not lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    Integer boxedIndex = this.mIndex;
    DayLog dayLog = this.mDayLog;
    // Mask 5 is index bit 1 plus full-refresh bit 4; after only setDayLog the flags are 2, 2 & 5 =
    // 0, and the title and date are left alone.
    long indexDirty = dirtyFlags & 5;
    // safeUnbox turns a null Integer into 0, so an unset index shows today.
    int index = indexDirty != 0 ? ViewDataBinding.safeUnbox(boxedIndex) : 0;
    long dayLogDirty = dirtyFlags & 6;
    String notificationsString = null;
    if (dayLogDirty != 0) {
      int expGained = 0;
      int notifications;
      int exercises;
      if (dayLog != null) {
        expGained = dayLog.getExpGained();
        notifications = dayLog.getNotifications();
        exercises = dayLog.getExercises();
      } else {
        notifications = 0;
        exercises = 0;
      }
      // With expGained 15 the experience text becomes "+15"; a null log gives "0" for both counts
      // and "+0".
      expGainedString = String.valueOf(expGained);
      notificationsString = String.valueOf(notifications);
      exercisesString = String.valueOf(exercises);
      expString = "+" + expGainedString;
    } else {
      exercisesString = null;
      expGainedString = null;
      expString = null;
    }
    // index 0 is today's log, index 1 yesterday's
    if (indexDirty != 0) {
      dayTitle.setText(index == 0 ? R.string.today_pager : R.string.yesterday_pager);
      LocalDate today = LocalDate.now();
      LocalDate day = index == 1 ? today.minusDays(1L) : today;
      // Pattern "d MMM" prints the day of month without padding and the short month name in the
      // default locale.
      DateTimeFormatter formatter = DateTimeFormatter.ofPattern("d MMM");
      dateText.setText(formatter.format(day));
    }
    if (dayLogDirty != 0) {
      // TextViewBindingAdapter.setText skips the update when the text has not changed.
      TextViewBindingAdapter.setText(this.notificationsText, notificationsString);
      TextViewBindingAdapter.setText(this.exercisesText, exercisesString);
      TextViewBindingAdapter.setText(this.expText, expString);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setIndex(Integer index) {
    this.mIndex = index;
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    notifyPropertyChanged(com.ixtavik.posture.BR.position);
    requestRebind();
  }

  @Override
  public void setDayLog(DayLog dayLog) {
    this.mDayLog = dayLog;
    synchronized (this) {
      this.mDirtyFlags |= 2;
    }
    notifyPropertyChanged(com.ixtavik.posture.BR.dayLog);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (com.ixtavik.posture.BR.dayLog == variableId) {
      setDayLog((com.ixtavik.posture.model.DayLog) variable);
    } else if (com.ixtavik.posture.BR.position == variableId) {
      setIndex((java.lang.Integer) variable);
    } else {
      return false;
    }
    return true;
  }
}
