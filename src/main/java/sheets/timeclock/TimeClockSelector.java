package sheets.timeclock;

import android.content.Context;
import android.view.View;

import kotlin.Unit;

/**
 * The time typed on ClockTimeSheet's digit pad: four digits, two of hours then two of minutes, written at a
 * cursor that moves on after each digit; AM and PM labels in 12-hour mode. Tapping the hours or the minutes
 * moves the cursor there.
 */
public final class TimeClockSelector {
    public final Context context;
    public final SheetsTimeClockBinding binding;
    public final boolean use24Hour;
    public boolean isAm = true;
    public final StringBuilder hoursValue = new StringBuilder("00");
    public final StringBuilder minutesValue = new StringBuilder("00");
    /** 0 and 1 are the hour digits, 2 and 3 the minute digits. */
    public int cursorIndex;
    public boolean hoursFocused = true;

    public TimeClockSelector(Context context, SheetsTimeClockBinding binding, boolean use24Hour) {
        this.context = context;
        this.binding = binding;
        this.use24Hour = use24Hour;
        binding.numericalInput.digitListener(digit -> {
            input(digit);
            return Unit.INSTANCE;
        });
        binding.hoursInput.setOnClickListener(v -> moveCursor(0));
        binding.minutesInput.setOnClickListener(v -> moveCursor(2));
        int amPmVisibility = use24Hour ? View.GONE : View.VISIBLE;
        binding.amLabel.setVisibility(amPmVisibility);
        binding.pmLabel.setVisibility(amPmVisibility);
        binding.amLabel.setOnClickListener(v -> setAm(true));
        binding.pmLabel.setOnClickListener(v -> setAm(false));
    }

    public String getHours() {
        return hoursValue.toString();
    }

    public String getMinutes() {
        return minutesValue.toString();
    }

    public void setAm(boolean am) {
        isAm = am;
        binding.amLabel.setAlpha(am ? 1f : 0.4f);
        binding.pmLabel.setAlpha(am ? 0.4f : 1f);
    }

    /**
     * Writes the digit at the cursor and moves the cursor on (from the last minute digit back to the first hour
     * digit). A value past its range (hours 23, or 12 in 12-hour mode; minutes 59) becomes the largest one.
     */
    public void input(int digit) {
        boolean hours = cursorIndex < 2;
        StringBuilder value = hours ? hoursValue : minutesValue;
        value.setCharAt(cursorIndex % 2, (char) ('0' + digit));
        int max = hours ? (use24Hour ? 23 : 12) : 59;
        if (Integer.parseInt(value.toString()) > max) {
            value.replace(0, 2, String.valueOf(max));
        }
        binding.hoursInput.setText(getHours());
        binding.minutesInput.setText(getMinutes());
        moveCursor((cursorIndex + 1) % 4);
    }

    private void moveCursor(int index) {
        cursorIndex = index;
        updateSelection();
    }

    /** Shows which of hours and minutes the cursor is in. */
    public void updateSelection() {
        hoursFocused = cursorIndex < 2;
        binding.hoursInput.setAlpha(hoursFocused ? 1f : 0.5f);
        binding.minutesInput.setAlpha(hoursFocused ? 0.5f : 1f);
    }
}
