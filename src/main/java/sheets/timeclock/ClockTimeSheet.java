/*
 * Lets the user pick a time of day on a clock-style sheet and reports it as hours, minutes and
 * milliseconds since midnight. onCreateLayoutView inflates the layout and binds its seven child
 * views. onViewCreated then builds a TimeClockSelector on that binding and seeds it with the hour,
 * minute and AM/PM read from initialTimeMillis. The positive button runs save, which reads the
 * selector back, converts 12-hour input to 0–23, calls onConfirm and dismisses. use24Hour and
 * initialTimeMillis must be set before the view is created to have any effect.
 */
package sheets.timeclock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.maxkeppeler.sheets.core.views.SheetNumericalInput;
import com.maxkeppeler.sheets.core.views.SheetsContent;
import com.maxkeppeler.sheets.core.views.SheetsDivider;
import com.maxkeppeler.sheets.core.views.SheetsValue;
import com.ixtavik.posture.R;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;
import com.maxkeppeler.sheets.core.Sheet;
import com.maxkeppeler.sheets.core.SheetStyle;
import app.ui.sheet.SheetMode;
import kotlin.text.StringsKt;

/**
 * Callers set the public fields and setters and then show the sheet; all view work happens in the
 * two view callbacks below.
 */
public final class ClockTimeSheet extends Sheet {

    public final String sheetTag = "ClockTimeSheet";

    public SheetsTimeClockBinding binding;
    /**
     * Created afresh in onViewCreated, so it is null before the view exists; save reads it back.
     */
    public TimeClockSelector selector;

    /**
     * Receives the total milliseconds since midnight, the hour in 0–23 and the minute; if left
     * null, save only dismisses.
     */
    public Function3<? super Long, ? super Integer, ? super Integer, Unit> onConfirm;
    /**
     * Defaults to the moment the sheet is constructed.
     * Shifted by the zone offset so that, read as UTC, it shows the local time of day.
     */
    public long initialTimeMillis;
    /**
     * Read only when the selector is built in onViewCreated, so a later change does not alter a
     * sheet that is already open.
     */
    public boolean use24Hour = true;
    private SheetMode mode = SheetMode.BOTTOM_SHEET;
    private int titleRes;
    private Function0<Unit> onDismissListener;

    /** The context the sheet is shown from (an activity). */
    public void initialize(Context context) {
        setWindowContext(context);
    }

    public SheetMode getMode() {
        return mode;
    }

    /** Shows the sheet as a bottom sheet or a dialog. */
    public void setMode(SheetMode mode) {
        this.mode = mode;
        // SheetStyle.valueOf needs a constant whose name exactly matches the SheetMode value;
        // otherwise it throws IllegalArgumentException.
        style(SheetStyle.valueOf(mode.name()));
    }

    public int getTitleRes() {
        return titleRes;
    }

    /** The title, read from the window context (initialize first). */
    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
        title(titleRes);
    }

    public Function0<Unit> getOnDismissListener() {
        return onDismissListener;
    }

    /** Runs when the sheet is dismissed; null runs nothing. */
    public void setOnDismissListener(Function0<Unit> listener) {
        this.onDismissListener = listener;
        if (listener != null) {
            onDismiss(listener);
        }
    }

    public ClockTimeSheet() {
        Calendar calendar = Calendar.getInstance();
        // Example: at 10:00 UTC in a UTC+2 zone, getOffset returns 7,200,000 ms, so the stored
        // value formats as 12:00 when read as UTC.
        initialTimeMillis = calendar.getTimeInMillis() + calendar.getTimeZone().getOffset(calendar.getTimeInMillis());
    }

    @Override
    public String getDialogTag() {
        return sheetTag;
    }

    @Override
    public View onCreateLayoutView() {
        // Inflated without a parent; the root must be a ConstraintLayout, because it is cast to
        // one below.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.sheets_time_clock, null, false);
        // missingId is advanced before each lookup, so if any lookup returns null, the exception
        // names the first view that was not found.
        int missingId = R.id.amLabel;
        SheetsContent amLabel = view.findViewById(R.id.amLabel);
        if (amLabel != null) {
            missingId = R.id.divider;
            SheetsDivider divider = view.findViewById(R.id.divider);
            if (divider != null) {
                missingId = R.id.hoursInput;
                SheetsValue hoursInput = view.findViewById(R.id.hoursInput);
                if (hoursInput != null) {
                    missingId = R.id.minutesInput;
                    SheetsContent minutesInput = view.findViewById(R.id.minutesInput);
                    if (minutesInput != null) {
                        missingId = R.id.numericalInput;
                        SheetNumericalInput numericalInput = view.findViewById(R.id.numericalInput);
                        if (numericalInput != null) {
                            missingId = R.id.pmLabel;
                            SheetsContent pmLabel = view.findViewById(R.id.pmLabel);
                            if (pmLabel != null) {
                                missingId = R.id.separatorInput;
                                SheetsContent separatorInput = view.findViewById(R.id.separatorInput);
                                if (separatorInput != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new SheetsTimeClockBinding(root, amLabel, divider, hoursInput, minutesInput, numericalInput, pmLabel, separatorInput);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; getResourceName turns the id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before the selector exists; save reads the selector only when the button is
        // pressed, and by then it has been assigned below.
        setButtonPositiveListener(() -> {
            save();
            return Unit.INSTANCE;
        });
        selector = new TimeClockSelector(requireContext(), binding, use24Hour);
        long timeMillis = initialTimeMillis;
        String hoursPattern = selector.use24Hour ? "HH" : "hh";
        // All three formats use a zero-offset zone, so the local shift already built into
        // initialTimeMillis is not applied a second time.
        TimeZone timeZone = TimeZone.getTimeZone("etc/UTC");
        SimpleDateFormat hoursFormat = new SimpleDateFormat(hoursPattern);
        hoursFormat.setTimeZone(timeZone);
        String hours = hoursFormat.format(Long.valueOf(timeMillis));
        SimpleDateFormat minutesFormat = new SimpleDateFormat("mm");
        minutesFormat.setTimeZone(timeZone);
        String minutes = minutesFormat.format(Long.valueOf(timeMillis));
        // Locale.US fixes the marker to AM or PM, so the case-insensitive comparison with am works
        // in any device language.
        SimpleDateFormat amPmFormat = new SimpleDateFormat("a", Locale.US);
        amPmFormat.setTimeZone(timeZone);
        String amPm = amPmFormat.format(Long.valueOf(timeMillis));
        selector.setAm(amPm != null && amPm.equalsIgnoreCase("am"));
        // Two-digit, zero-padded values
        selector.hoursValue.replace(0, 2, StringsKt.padStart(hours, 2, '0'));
        selector.minutesValue.replace(0, 2, StringsKt.padStart(minutes, 2, '0'));
        selector.binding.hoursInput.setText(selector.getHours());
        selector.binding.minutesInput.setText(selector.getMinutes());
        // Editing starts at position 0 of the hours field; updateSelection then applies that focus
        // to the views.
        selector.cursorIndex = 0;
        selector.hoursFocused = true;
        selector.updateSelection();
    }

    private void save() {
        int hours = Integer.parseInt(selector.getHours());
        int minutes = Integer.parseInt(selector.getMinutes());
        if (!selector.use24Hour) {
            boolean isAmHour = selector.isAm;
            // Convert hours from the 12-hour input
            if (!isAmHour && hours < 12 && minutes >= 0) {
                hours = hours + 12;
            } else if (isAmHour && hours >= 12 && minutes >= 0) {
                hours = hours - 12;
            }
        }
        // Example: 15:30 gives 54,000,000 + 1,800,000 = 55,800,000 ms.
        long hoursMillis = TimeUnit.HOURS.toMillis(hours);
        long minutesMillis = TimeUnit.MINUTES.toMillis(minutes);
        if (onConfirm != null) {
            onConfirm.invoke(hoursMillis + minutesMillis, hours, minutes);
        }
        dismiss();
    }
}
