/*
 * Base for a form sheet binding. It keeps the name input, type dropdown, title text, submit button
 * and progress bar as final fields, plus the sheet variable that subclasses set through the
 * abstract setBottomSheet.
 */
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
  /**
   * Not assigned anywhere in this class, so it stays null until a subclass assigns it.
   */
  public TicketBottomSheet mBottomSheet;
  public final TextInputEditText nameInput;
  public final ProgressBar progressBar;
  public final Button submitButton;
  public final AutoCompleteTextView textView12;
  public final TextView textView19;

  /**
   * Both TextInputLayouts and messageInput are accepted but not stored. textView12 is the type
   * dropdown (an AutoCompleteTextView), and textView19 the sheet's title.
   */
  public TicketBottomSheetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout nameLayout, TextInputEditText nameInput, ProgressBar progressBar, Button submitButton, TextInputLayout typeLayout, TextView textView19, AutoCompleteTextView textView12, TextView messageInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
    this.textView19 = textView19;
    this.textView12 = textView12;
  }

  public abstract void setBottomSheet(TicketBottomSheet bottomSheet);
}
