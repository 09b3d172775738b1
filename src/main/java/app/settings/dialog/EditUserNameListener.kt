package app.settings.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.util.isValidUsername
import com.ixtavik.posture.R
import com.ixtavik.posture.ui.settings.EditUserNameDialog
import kotlinx.coroutines.launch

/**
 * The edit-username dialog's positive button: checks the name and runs the update (the dialog stays open
 * while the name is refused).
 */
class EditUserNameListener(@JvmField val dialog: EditUserNameDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        val input = dialog.binding.usernameEditText
        val username = input.text.toString()
        if (!username.isValidUsername()) {
            input.error = dialog.getString(R.string.username_rule)
            return
        }
        view.isEnabled = false
        dialog.binding.progressBar.visibility = View.VISIBLE
        dialog.lifecycleScope.launch { dialog.updateUsername(username) }
    }
}
