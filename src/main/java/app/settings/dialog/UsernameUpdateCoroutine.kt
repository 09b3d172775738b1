/*
 * Normalizes the new username and updates it on the IO dispatcher. It then posts the result under
 * edit_name_key and closes the dialog by popping the back stack. data_key is true only when the
 * returned status is SyncStatus.Syncing.INSTANCE.
 */
package app.settings.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.model.SyncStatus
import app.settings.data.UpdateUsernameAction
import app.util.normalizeUsername
import com.ixtavik.posture.ui.settings.EditUserNameDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EditUserNameDialog.updateUsername(username: String) {
    val repo = viewModel.repository
    val updateStatus = withContext(
        Dispatchers.IO,
        UpdateUsernameAction(repo, username.normalizeUsername())
    )
    setFragmentResult(
        "edit_name_key", bundleOf(
            "data_key" to (updateStatus == SyncStatus.Syncing.INSTANCE)
        )
    )
    findNavController().popBackStack()
}
