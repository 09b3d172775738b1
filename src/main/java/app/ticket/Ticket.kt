package app.ticket

import androidx.annotation.Keep

/** A support ticket: its type ("PROBLEM" or "SUGGESTION"), the sender's name and the message. */
@Keep
data class Ticket(
    var type: String = "PROBLEM",
    var name: String = "",
    var message: String = ""
)
