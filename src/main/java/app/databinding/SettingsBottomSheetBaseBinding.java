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
   * The textView26 argument is accepted but not stored. Only container is exposed here, and
   * closeButton lives in the subclass.
   */
  public SettingsBottomSheetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, TextView textView26) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setBottomSheet(SettingsBottomSheet bottomSheet);
}
