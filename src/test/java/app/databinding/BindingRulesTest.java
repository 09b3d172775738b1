package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.ixtavik.posture.R;
import com.ixtavik.posture.model.DayLog;
import com.ixtavik.posture.model.Reminder;
import com.ixtavik.posture.model.UserPublicProfile;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/** The rows' bindings (built on view trees tagged as their layouts are) and the adapters they call. */
@RunWith(RobolectricTestRunner.class)
public class BindingRulesTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Posture);

    /** A root tagged "layout/NAME_0" holding the given views. */
    private ViewGroup root(String layout, View... children) {
        ConstraintLayout root = new ConstraintLayout(context);
        root.setTag("layout/" + layout + "_0");
        for (View child : children) root.addView(child);
        return root;
    }

    private <V extends View> V tagged(V view, int index) {
        view.setTag("binding_" + index);
        return view;
    }

    private <V extends View> V withId(V view, int id) {
        view.setId(id);
        return view;
    }

    private TextView text(int index) {
        return tagged(new TextView(context), index);
    }

    @Test
    public void manageRowShowsNameSummaryTimesDaysAndColor() {
        TextView name = text(1), summary = text(3), start = text(4), end = text(5), days = text(6);
        View color = tagged(new View(context), 2);
        ReminderItemBindingImpl2 binding = new ReminderItemBindingImpl2(null, root("manage_reminder_vh", name, color, summary,
                start, end, days, withId(new MaterialButton(context), R.id.selectReminder), withId(new View(context), R.id.divider),
                withId(new ImageView(context), R.id.editReminder), withId(new TextView(context), R.id.intervalTitle),
                withId(new TextView(context), R.id.startTitle), withId(new TextView(context), R.id.endTitle),
                withId(new TextView(context), R.id.daysTitle)));

        binding.setReminder(new Reminder("r1", "", "Stretch", 45, 570, 1080, Arrays.asList(0, 2, 6), 0xFF2196F3, 0, "", ""));
        binding.executePendingBindings();
        assertEquals("Stretch", name.getText().toString());
        assertEquals("45 min", summary.getText().toString());
        assertEquals("09:30", start.getText().toString());
        assertEquals("18:00", end.getText().toString());
        assertEquals("Mon, Wed, Sun", days.getText().toString());
        assertEquals(0xFF2196F3, color.getBackgroundTintList().getDefaultColor());

        binding.setReminder(null);
        binding.executePendingBindings();
        assertEquals("", name.getText().toString());
        assertEquals("", days.getText().toString());
        assertEquals("00:00", start.getText().toString());
    }

    private RankingItemBindingImpl rankingRow(ImageView medal, TextView name, TextView rank, TextView level) {
        medal.setTag("binding_1");
        name.setTag("binding_2");
        rank.setTag("binding_3");
        level.setTag("binding_4");
        return new RankingItemBindingImpl(null, root("ranking_profile_vh", medal, name, rank, level,
                withId(new View(context), R.id.divider), withId(new Guideline(context), R.id.guideline2)));
    }

    @Test
    public void rankingRowGivesMedalsToTheFirstThreeAndShortensNames() {
        ImageView medal = new ImageView(context);
        TextView name = new TextView(context), rank = new TextView(context), level = new TextView(context);
        RankingItemBinding binding = rankingRow(medal, name, rank, level);

        binding.setRank(0);
        binding.setProfile(new UserPublicProfile("  Ana   Maria  de la Cruz Fernandez ", "", 2500, "u1"));
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, medal.getVisibility());
        assertNotNull(medal.getDrawable());
        assertEquals(View.GONE, rank.getVisibility());
        assertEquals("Level 3", level.getText().toString());
        assertEquals("Ana Maria de la Cruz", name.getText().toString());

        binding.setRank(3);
        binding.setProfile(new UserPublicProfile("Bartholomew_the_magnificent_third", "", 999, "u2"));
        binding.executePendingBindings();
        assertEquals(View.GONE, medal.getVisibility());
        assertEquals(View.VISIBLE, rank.getVisibility());
        assertEquals("4", rank.getText().toString());
        assertEquals("Level 1", level.getText().toString());
        assertEquals("Bartholomew_the_magnifice..", name.getText().toString());
    }

    @Test
    public void dayLogPageShowsItsDayDateAndCounters() {
        TextView day = text(1), date = text(2), notifications = text(3), exercises = text(4), exp = text(5);
        DayLogBinding binding = new DayLogBinding(null, root("day_log_home_pager_item", day, date, notifications, exercises, exp,
                withId(new TextView(context), R.id.textView2), withId(new TextView(context), R.id.textView21),
                withId(new TextView(context), R.id.textView23), withId(new View(context), R.id.divider2),
                withId(new View(context), R.id.divider3)));

        binding.setIndex(1);
        binding.setDayLog(new DayLog("2024-01-01", 25, 3, 2));
        binding.executePendingBindings();
        assertEquals("Yesterday", day.getText().toString());
        assertEquals(LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("d MMM")), date.getText().toString());
        assertEquals("3", notifications.getText().toString());
        assertEquals("2", exercises.getText().toString());
        assertEquals("+25", exp.getText().toString());

        binding.setIndex(0);
        binding.setDayLog(null);
        binding.executePendingBindings();
        assertEquals("Today", day.getText().toString());
        assertEquals("+0", exp.getText().toString());
    }
}
