package app.ticket

import app.remote.TicketDataSource
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Support tickets, sent to the remote store. */
class TicketRepository(private val dataSource: TicketDataSource) {

    /** Sends a copy of the ticket; false when the remote store refused it. */
    suspend fun sendTicket(ticket: Ticket): Boolean = withContext(Dispatchers.IO) {
        try {
            Tasks.await(dataSource.sendTicket(ticket.copy()))
            true
        } catch (e: Exception) {
            false
        }
    }
}
