package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixtavik.posture.model.DayLog;

public abstract class DayLogBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;
  public DayLog mDayLog;
  public Integer mIndex;
  public final TextView dayTitle;
  public final TextView dateText;
  public final TextView exercisesText;
  public final TextView expText;
  public final TextView notificationsText;

  /**
   * divider2, divider3, textView2, textView21 and textView23 are not kept. The five kept TextViews
   * take positions three to seven, in order: dayTitle, dateText, notificationsText, exercisesText,
   * expText.
   */
  public DayLogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider2, View divider3, TextView dayTitle, TextView dateText, TextView notificationsText, TextView exercisesText, TextView expText, TextView textView2, TextView textView21, TextView textView23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayTitle = dayTitle;
    this.dateText = dateText;
    this.notificationsText = notificationsText;
    this.exercisesText = exercisesText;
    this.expText = expText;
  }

  public abstract void setDayLog(DayLog dayLog);

  public abstract void setIndex(Integer index);
}
