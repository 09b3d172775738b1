/*
 * Turns one Reminder into a fixed list of SettingItem rows and binds each row to one of three
 * data-binding layouts, chosen by the item's class. setReminder is the only way rows change: it
 * rebuilds the whole list and refreshes every row. Listeners are attached once per holder when it
 * is created. Clicks look up the item at the holder's current position, so a rebuilt list needs no
 * new listeners.
 */
package reminders;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.posture.R;
import com.ixtavik.posture.model.Reminder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.databinding.ActionItemBinding;
import app.databinding.ItemEditTextBinding;
import app.databinding.ItemIconBinding;
import app.model.SettingItem;
import app.model2.ItemData;
import vibration.VibrationItems;

/**
 * The new-reminder sheet's rows, made from the reminder: its name (reminder_name_vh), its colour
 * (reminder_color_vh), then start time (an EditAction), end time, interval, days, sound and vibration
 * (reminder_item_vh, each a title and a value). Typing and taps go to the ReminderSettingsListener.
 */
public final class ReminderSettingsAdapter extends RecyclerView.Adapter<ReminderSettingsAdapter.Holder> {
    public final Context context;
    public final ReminderSettingsListener listener;
    /**
     * Rebuilt in place by setReminder, and the order rows are added in is the order they are
     * shown.
     */
    public final List<SettingItem> items = new ArrayList<>();

    public ReminderSettingsAdapter(Context context, ReminderSettingsListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * A null reminder leaves the list empty, so no rows show; otherwise exactly eight rows are
     * added.
     */
    public void setReminder(Reminder reminder) {
        items.clear();
        if (reminder != null) {
            items.add(new SettingItem.TextSetting(reminder.getName(), 0));
            items.add(new SettingItem.ColorSetting(colorRes(reminder.getColor())));
            // Only the start time is an EditAction; every other action row is an OpenAction made
            // by action().
            items.add(new SettingItem.ActionItem.EditAction(new ItemData(R.string.start_time_title, time(reminder.getStartTime()))));
            items.add(action(R.string.end_time_title, time(reminder.getEndTime())));
            items.add(action(R.string.interval_title, context.getString(R.string.interval_minutes, reminder.getTimeInterval())));
            items.add(action(R.string.days_title, days(reminder.getAlarmDays())));
            // An empty sound name shows the "none" text rather than a blank value.
            items.add(action(R.string.sound_title, reminder.getSoundName().isEmpty() ? context.getString(R.string.sound_tone_item_none) : reminder.getSoundName()));
            // The stored vibration pattern is used as an index into the VibrationItems list, and
            // the row shows that entry's title.
            items.add(action(R.string.vibration_title, context.getString(VibrationItems.INSTANCE.invoke().get(reminder.getVibrationPattern()).getTitleRes())));
        }
        notifyDataSetChanged();
    }

    private static SettingItem.ActionItem action(int titleRes, String value) {
        return new SettingItem.ActionItem.OpenAction(new ItemData(titleRes, value));
    }

    /**
     * A minute count is split into hours and minutes, so 545 becomes 545/60 = 9 and 545%60 = 5,
     * shown as "09:05".
     */
    private static String time(int minutes) {
        return String.format(Locale.getDefault(), "%02d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * Each day is an index into the alarm_days names, joined with ", " in list order; [0, 2] gives
     * "names[0], names[2]", and an empty list gives "".
     */
    private String days(List<Integer> days) {
        String[] names = context.getResources().getStringArray(R.array.alarm_days);
        StringBuilder text = new StringBuilder();
        for (int day : days) {
            text.append(text.length() > 0 ? ", " : "").append(names[day]);
        }
        return text.toString();
    }

    /** The colour resource of reminder_colors with this value (grey for none). */
    private int colorRes(int color) {
        // Resolved colour ints are compared, not resource ids, because the reminder stores the
        // int. A colour that matches no entry keeps grey, and when two entries share a value the
        // last match wins.
        TypedArray colors = context.getResources().obtainTypedArray(R.array.reminder_colors);
        int res = R.color.grey;
        for (int i = 0; i < colors.length(); i++) {
            if (ContextCompat.getColor(context, colors.getResourceId(i, R.color.grey)) == color) {
                res = colors.getResourceId(i, R.color.grey);
            }
        }
        colors.recycle();
        return res;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Layout ids double as view types, so onCreateViewHolder can inflate exactly the type it
        // is handed.
        SettingItem item = items.get(position);
        if (item instanceof SettingItem.TextSetting) {
            return R.layout.reminder_name_vh;
        }
        return item instanceof SettingItem.ColorSetting ? R.layout.reminder_color_vh : R.layout.reminder_item_vh;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        Holder holder = new Holder(binding);
        // The name row inflates to ItemEditTextBinding, as the cast in onBindViewHolder shows, and
        // its watcher forwards every edit, including text set while binding. Every other row gets
        // a click listener on its root instead.
        if (binding instanceof ItemEditTextBinding) {
            ((ItemEditTextBinding) binding).editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    listener.onNameChanged(s.toString());
                }
            });
        } else {
            binding.getRoot().setOnClickListener(v -> {
                // The position is read at click time, not when the holder is created, because the
                // holder is reused for other positions; NO_POSITION means the row is leaving or an
                // update is pending.
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(items.get(position));
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SettingItem item = items.get(position);
        if (item instanceof SettingItem.TextSetting) {
            EditText editText = ((ItemEditTextBinding) holder.binding).editText;
            String name = ((SettingItem.TextSetting) item).text;
            // Only a different text is set, so the cursor stays while typing
            if (!editText.getText().toString().equals(name)) {
                editText.setText(name);
            }
        } else if (item instanceof SettingItem.ColorSetting) {
            ((ItemIconBinding) holder.binding).setItem((SettingItem.ColorSetting) item);
        } else {
            ((ActionItemBinding) holder.binding).setUiState((SettingItem.ActionItem) item);
        }
        // Applies the new values now rather than on the next frame, so a recycled row never shows
        // its old item.
        holder.binding.executePendingBindings();
    }

    /**
     * Holds the binding of whichever of the three layouts was inflated; onBindViewHolder casts it
     * by the item's class.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
