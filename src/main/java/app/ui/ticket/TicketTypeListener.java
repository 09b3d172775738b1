/*
 * Click listener that sets the type of the sheet's ticket from the chosen list item.
 */
package app.ui.ticket;

import android.view.View;
import android.widget.AdapterView;

import com.ixtavik.posture.ui.ticket.TicketBottomSheet;

public final class TicketTypeListener implements AdapterView.OnItemClickListener {

    public final TicketBottomSheet sheet;

    public TicketTypeListener(TicketBottomSheet sheet) {
        this.sheet = sheet;
    }


    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Position 0 maps to "PROBLEM"; any other position, such as 1, maps to "SUGGESTION".
        sheet.viewModelDelegate.getValue().ticket.setType(position == 0 ? "PROBLEM" : "SUGGESTION");
    }
}
