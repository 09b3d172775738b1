package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtavik.posture.ui.ticket.TicketBottomSheet;

public abstract class TicketBottomSheetBaseBinding extends ViewDataBinding {
  public TicketBottomSheet mBottomSheet;
  public final TextInputEditText nameInput;
  public final ProgressBar progressBar;
  public final Button submitButton;
  public final AutoCompleteTextView textView12;
  public final TextView textView19;

  /**
   * Both TextInputLayouts are accepted but not stored. The names cross over: textView12 holds the
   * AutoCompleteTextView, and textView19 holds the plain TextView.
   */
  public TicketBottomSheetBaseBinding(Object obj, View view, int localFieldCount, TextInputLayout textInputLayout, TextInputEditText textInputEditText, ProgressBar progressBar2, Button button, TextInputLayout textInputLayout2, TextView textView, AutoCompleteTextView autoCompleteTextView, TextView textView2) {
    super(obj, view, localFieldCount);
    this.nameInput = textInputEditText;
    this.progressBar = progressBar2;
    this.submitButton = button;
    this.textView19 = textView;
    this.textView12 = autoCompleteTextView;
  }

  public abstract void setBottomSheet(TicketBottomSheet bottomSheet);
}
