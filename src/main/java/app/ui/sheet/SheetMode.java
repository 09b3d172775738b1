/*
 * Enum of the two presentation modes: bottom sheet or dialog.
 */
package app.ui.sheet;

public enum SheetMode {
    BOTTOM_SHEET,
    DIALOG
}
