/*
 * Base type for the user-name dialog layout. It holds final references to the progress bar and the
 * name field, and it declares setDialog, the one variable that a subclass must accept.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EditUserNameDialogBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final android.widget.EditText usernameEditText;

    /**
     * Stores each view as passed; the super call receives the component, root and field count
     * unchanged.
     */
    public EditUserNameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar, android.widget.EditText usernameEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.usernameEditText = usernameEditText;
    }

    public abstract void setDialog(@Nullable com.ixtavik.posture.ui.settings.EditUserNameDialog dialog);
}
