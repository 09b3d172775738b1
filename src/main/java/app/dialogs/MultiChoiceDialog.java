/*
 * Builds a Material alert dialog from a string-array resource and checks the rows whose indexes
 * are in the selection. A running list of checked indexes is kept in step by the multi-choice
 * callback. Done passes that list, a copy of the starting selection and the dialog wrapper to the
 * listener. Cancel only closes the dialog, and the listener is not called.
 */
package app.dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ixtavik.posture.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A dialog of checkable items starting with the given ones checked. Done hands the listener the checked indexes,
 * in the order they were checked, and the indexes checked at the start.
 */
public final class MultiChoiceDialog {
    public final AlertDialog dialog;

    public MultiChoiceDialog(Context context, int titleRes, int itemsRes, List<Integer> selection,
                             Function3<? super MultiChoiceDialog, ? super List<Integer>, ? super List<Integer>, Unit> listener) {
        String[] items = context.getResources().getStringArray(itemsRes);
        boolean[] checked = new boolean[items.length];
        // Two copies are made so the caller's list is never changed, and the starting selection
        // stays fixed while the live list changes.
        List<Integer> initial = new ArrayList<>(selection);
        List<Integer> indexes = new ArrayList<>(selection);
        for (int index : selection) {
            // Each selection index must lie in 0 to items.length - 1, or this throws
            // ArrayIndexOutOfBoundsException.
            checked[index] = true;
        }
        dialog = new MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_rounded)
                .setTitle(titleRes)
                .setMultiChoiceItems(items, checked, (d, which, isChecked) -> {
                    // Boxing makes this remove by value, not by position. Removing and then adding
                    // moves a rechecked index to the end: from [2, 0], unchecking and rechecking 2
                    // gives [0, 2].
                    indexes.remove(Integer.valueOf(which));
                    if (isChecked) {
                        indexes.add(which);
                    }
                })
                .setPositiveButton(R.string.action_done, (d, which) -> listener.invoke(this, indexes, initial))
                .setNegativeButton(R.string.action_cancel, null)
                .create();
    }

    /**
     * The dialog is built once in the constructor, and each call shows that same instance.
     */
    public void show() {
        dialog.show();
    }
}
