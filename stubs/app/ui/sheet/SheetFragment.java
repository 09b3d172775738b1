// Stand-in for the sheets library's sheet host that BottomSheetExpander names: a dialog fragment with its behaviour settings.
package app.ui.sheet;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The host BottomSheetExpander configures: a dialog fragment whose bottom sheet takes this state and
 * draggability after its first layout, and which closes when the sheet collapses.
 */
public abstract class SheetFragment extends DialogFragment {
    /** The BottomSheetBehavior state applied (expanded unless set). */
    public int sheetState = BottomSheetBehavior.STATE_EXPANDED;
    /** Whether the sheet can be dragged. */
    public boolean draggable = true;
}
