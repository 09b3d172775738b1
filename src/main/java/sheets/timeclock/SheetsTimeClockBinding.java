/*
 * Gathers the time clock layout's eight views into one object so TimeClockSelector can reach them:
 * it hooks numericalInput's digits, taps on hoursInput and minutesInput, and the AM and PM labels
 * through these fields. Each field is final and set once by the constructor, and getRoot hands
 * back the layout's ConstraintLayout.
 */
package sheets.timeclock;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.maxkeppeler.sheets.core.views.SheetNumericalInput;
import com.maxkeppeler.sheets.core.views.SheetsContent;
import com.maxkeppeler.sheets.core.views.SheetsDivider;
import com.maxkeppeler.sheets.core.views.SheetsValue;

/**
 * The view binding of sheets_time_clock (ClockTimeSheet builds it from the views it finds): hoursInput shows
 * the hours, minutesInput the minutes.
 */
public final class SheetsTimeClockBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * TimeClockSelector hides amLabel and pmLabel in 24-hour mode and otherwise dims the unchosen
     * label to alpha 0.4.
     */
    public final SheetsContent amLabel;
    public final SheetsDivider divider;
    public final SheetsValue hoursInput;
    public final SheetsContent minutesInput;
    public final SheetNumericalInput numericalInput;
    public final SheetsContent pmLabel;
    public final SheetsContent separatorInput;

    public SheetsTimeClockBinding(ConstraintLayout root, SheetsContent amLabel, SheetsDivider divider, SheetsValue hoursInput,
              SheetsContent minutesInput, SheetNumericalInput numericalInput, SheetsContent pmLabel,
              SheetsContent separatorInput) {
        this.root = root;
        this.amLabel = amLabel;
        this.divider = divider;
        this.hoursInput = hoursInput;
        this.minutesInput = minutesInput;
        this.numericalInput = numericalInput;
        this.pmLabel = pmLabel;
        this.separatorInput = separatorInput;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
