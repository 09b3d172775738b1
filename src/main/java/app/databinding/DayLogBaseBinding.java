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
   * view2, view3 and textView6 to textView8 are accepted but not kept. The five kept TextViews
   * take positions three to seven, in order: dayTitle, dateText, notificationsText, exercisesText,
   * expText.
   */
  public DayLogBaseBinding(Object obj, View view, int localFieldCount, View view2, View view3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
    super(obj, view, localFieldCount);
    this.dayTitle = textView;
    this.dateText = textView2;
    this.notificationsText = textView3;
    this.exercisesText = textView4;
    this.expText = textView5;
  }

  public abstract void setDayLog(DayLog dayLog);

  public abstract void setIndex(Integer num);
}
