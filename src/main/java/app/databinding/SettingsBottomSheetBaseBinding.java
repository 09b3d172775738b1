package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixtavik.posture.ui.settings.SettingsBottomSheet;

public abstract class SettingsBottomSheetBaseBinding extends ViewDataBinding {
  public SettingsBottomSheet mBottomSheet;
  public final FrameLayout container;

  /**
   * The textView argument is accepted but not stored. Only container is exposed here, and
   * closeButton lives in the subclass.
   */
  public SettingsBottomSheetBaseBinding(Object obj, View view, int localFieldCount, FrameLayout frameLayout, TextView textView) {
    super(obj, view, localFieldCount);
    this.container = frameLayout;
  }

  public abstract void setBottomSheet(SettingsBottomSheet settingsBottomSheet);
}
