package adapters;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.ixtavik.posture.model.Reminder;

import java.text.DateFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * The app's binding adapters: the static methods that the bindings' executeBindings call for the values they
 * format.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /**
     * The reminder's alarm days (0 = Monday ... 6 = Sunday, the order of the days list) as short day names:
     * [0, 2, 4] shows "Mon, Wed, Fri". No reminder or no days shows nothing.
     */
    public static void setReminderDays(TextView view, Reminder reminder) {
        List<Integer> days = reminder == null ? null : reminder.getAlarmDays();
        StringBuilder text = new StringBuilder();
        if (days != null) {
            String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
            for (Integer day : days) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                // Calendar numbers Sunday 1 ... Saturday 7, so Monday (0) is 2 and Sunday (6) is 1.
                text.append(names[(day + 1) % 7 + 1]);
            }
        }
        view.setText(text);
    }

    /** Minutes of the day as a 24-hour time: 570 shows "09:30". */
    public static void setTimeText(TextView view, int minutes) {
        view.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes / 60, minutes % 60));
    }

    /** An exercise duration in seconds as minutes and seconds: 90 shows "1:30", 30 shows "0:30". */
    public static void setDurationText(TextView view, int seconds) {
        view.setText(String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60));
    }

    /** Tints the view's background with a color value (ARGB). */
    public static void setColorTint(View view, int color) {
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    /** Tints the image with a color resource. */
    public static void setTint(ImageView view, int colorRes) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
    }
}
