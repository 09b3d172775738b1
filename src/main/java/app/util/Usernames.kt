package app.util

import app.model.NavigationHelper

/** The name as a username: trimmed, inner runs of white space made one space (NavigationHelper.format). */
fun String.normalizeUsername(): String = NavigationHelper.format(this)

/** A username has 3 to 20 characters once normalized. */
fun String.isValidUsername(): Boolean = normalizeUsername().length in 3..20
