/*
 * Hilt component contract that injects fields into a TicketBottomSheet.
 */
package app.ui.ticket;

import com.ixtavik.posture.ui.ticket.TicketBottomSheet;

public interface BottomSheetInjector {
    void inject(TicketBottomSheet bottomSheet);
}
