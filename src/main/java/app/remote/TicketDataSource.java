package app.remote;

import app.data.BaseFirebaseRepository;
import app.ticket.Ticket;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;

/**
 * The support tickets' collection in the remote store.
 */
public final class TicketDataSource extends BaseFirebaseRepository {

    /** Adds the ticket as a new document of "tickets". */
    public Task<DocumentReference> sendTicket(Ticket ticket) {
        return firestore.collection("tickets").add(ticket);
    }
}
