package app.ui

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * Implemented by the host activity, which shows the snackbars of its screens. Java callers pass every argument.
 */
interface SnackbarProvider {
    /**
     * Shows [text] for [duration]; a non-zero [actionRes] adds an action button that runs [action].
     * [anchored] shows it above the bottom navigation.
     */
    fun showSnackBar(
        text: String,
        duration: Int = Snackbar.LENGTH_LONG,
        @StringRes actionRes: Int = 0,
        anchored: Boolean = false,
        action: View.OnClickListener? = null
    )
}
