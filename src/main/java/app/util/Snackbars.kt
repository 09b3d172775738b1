package app.util

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.model.NavigationHelper
import app.ui.SnackbarProvider

/** A short snackbar with the message over the fragment's view (NavigationHelper.showSnackBar). */
fun Fragment.showSnackbar(@StringRes messageRes: Int) = NavigationHelper.showSnackBar(this, messageRes)

/** The host activity's snackbar with the text, for the default time and with no action. */
fun SnackbarProvider.showSnackbar(text: String) = showSnackBar(text)
