package app.ui.ticket;

import android.view.View;
import android.widget.AdapterView;

import com.ixtavik.posture.ui.ticket.TicketBottomSheet;
import com.ixtavik.posture.ui.ticket.TicketViewModel;

public final class TicketTypeListener implements AdapterView.OnItemClickListener {

    public final TicketBottomSheet sheet;

    public TicketTypeListener(TicketBottomSheet sheet) {
        this.sheet = sheet;
    }


    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        TicketBottomSheet ticketBottomSheet = this.sheet;
        ((TicketViewModel) ticketBottomSheet.viewModelDelegate.getValue()).ticket.setType(position == 0 ? "PROBLEM" : "SUGGESTION");
    }
}
