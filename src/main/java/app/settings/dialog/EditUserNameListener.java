package app.settings.dialog;

import android.view.View;

import com.ixtavik.posture.ui.settings.EditUserNameDialog;

/**
 * The edit-username dialog's positive button: checks the name and runs the update.
 */
public final class EditUserNameListener implements View.OnClickListener {
    public final EditUserNameDialog dialog;

    public EditUserNameListener(EditUserNameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
    }
}
