package com.ixtavik.posture.ui.ticket

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ticket.Ticket
import app.ticket.TicketRepository
import kotlinx.coroutines.launch

/** The support ticket being written, and its sending. */
class TicketViewModel(private val repository: TicketRepository) : ViewModel() {

    @JvmField
    val ticket = Ticket()

    @JvmField
    val sending = MutableLiveData(false)

    /** True once the ticket was sent, false when the remote store refused it; null before. */
    @JvmField
    val sent = MutableLiveData<Boolean?>()

    /** Sends the ticket with this name and message; false, and nothing sent, when the message is empty. */
    fun send(name: String, message: String): Boolean {
        if (message.isBlank()) return false
        ticket.name = name.trim()
        ticket.message = message.trim()
        sending.value = true
        viewModelScope.launch {
            sent.value = repository.sendTicket(ticket)
            sending.value = false
        }
        return true
    }
}
