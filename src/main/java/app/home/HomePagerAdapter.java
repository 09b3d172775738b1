/*
 * Serves three different pager lists from one adapter, with the kind fixed by the constructor:
 * placeholder day logs, the three welcome pages, or numbered exercise steps. The kind field routes
 * getItemCount, onCreateViewHolder and onBindViewHolder to the matching branch, so holder types,
 * layouts and item types stay paired per kind. Each branch of onCreateViewHolder inflates its
 * layout through data binding and wraps it in its holder. onBindViewHolder then pushes the item at
 * the position into that binding and flushes it at once.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.posture.R;
import com.ixtavik.posture.model.DayLog;

import app.databinding.DayLogBaseBinding;
import app.databinding.SimpleItemBinding;
import app.databinding.ExerciseStepBinding;
import app.exercise.ExerciseStepViewHolder;
import app.model2.WelcomeItem;
import app.welcome.WelcomeViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import java.util.Arrays;

public final class HomePagerAdapter extends RecyclerView.Adapter {
    // 0: day logs, 1: welcome pages, 2: exercise steps
    public final int kind;
    /**
     * This is a List of DayLog for kind 0, a List of WelcomeItem for kind 1, and a String array for
     * kind 2. Every cast in this class relies on that pairing.
     */
    public Object items;

    /**
     * Fills kind 0 with two default DayLog objects, so getItemCount reports 2.
     */
    public HomePagerAdapter() {
        super();
        this.kind = 0;
        this.items = Arrays.asList(new DayLog[]{
                new DayLog(),
                new DayLog(),
        });
    }

    @Override
    public int getItemCount() {
        // Kinds 0 and 1 count list entries. Any other kind reads the array length, which throws
        // NullPointerException if the steps array was null.
        switch (this.kind) {
            case 0:
                return ((List) this.items).size();
            case 1:
                return ((List) this.items).size();
            default:
                return ((String[]) this.items).length;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.kind) {
            case 0: {
                DayLogViewHolder holder = (DayLogViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                // The position indexes items directly; RecyclerView only asks for positions below
                // getItemCount.
                DayLog dayLog = (DayLog) ((List) this.items).get(position);
                Intrinsics.checkNotNullParameter(dayLog, "dayLog");
                holder.binding.setDayLog(dayLog);
                // The raw zero-based position is passed as the index, unlike the exercise branch
                // below.
                holder.binding.setIndex(position);
                holder.binding.executePendingBindings();
                return;
            }
            case 1: {
                WelcomeViewHolder holder = (WelcomeViewHolder) viewHolder;
                // These checks throw if the holder or item is null, before any binding is touched.
                Intrinsics.checkNotNullParameter(holder, "holder");
                WelcomeItem welcomeItem = (WelcomeItem) ((List) this.items).get(position);
                Intrinsics.checkNotNullParameter(welcomeItem, "welcomeItem");
                holder.binding.bindItem(welcomeItem);
                holder.binding.executePendingBindings();
                return;
            }
            default: {
                ExerciseStepViewHolder holder = (ExerciseStepViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                String step = ((String[]) this.items)[position];
                Intrinsics.checkNotNullParameter(step, "step");
                holder.binding.setUserName(step);
                // The step number is one-based, so position 0 shows 1.
                holder.binding.setPosition(position + 1);
                holder.binding.executePendingBindings();
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, since every row of one adapter uses the single layout for its kind.
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // attachToParent is false because RecyclerView attaches the row view itself.
                DayLogBaseBinding dayLogBaseBinding = DataBindingUtil.inflate(layoutInflater, R.layout.day_log_home_pager_item, parent, false, component);
                // Throws NullPointerException if inflate returned null, rather than passing a null
                // binding to the holder.
                Intrinsics.checkNotNullExpressionValue(dayLogBaseBinding, "inflate(layoutInflater, parent, false)");
                return new DayLogViewHolder(dayLogBaseBinding);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                SimpleItemBinding simpleItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.welcome_item_vh, parent, false, component);
                Intrinsics.checkNotNullExpressionValue(simpleItemBinding, "inflate(layoutInflater, parent, false)");
                return new WelcomeViewHolder(simpleItemBinding);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                ExerciseStepBinding exerciseStepBinding = DataBindingUtil.inflate(layoutInflater, R.layout.exercise_step_vh, parent, false, component);
                Intrinsics.checkNotNullExpressionValue(exerciseStepBinding, "inflate(layoutInflater, parent, false)");
                return new ExerciseStepViewHolder(exerciseStepBinding);
            }
        }
    }

    /**
     * Builds the three welcome pages. darkTheme only changes which illustration each page gets;
     * the titles stay the same.
     */
    public HomePagerAdapter(boolean darkTheme) {
        super();
        this.kind = 1;
        this.items = Arrays.asList(new WelcomeItem[]{
                new WelcomeItem(R.string.welcome_pager_title1, darkTheme ? R.drawable.ic_girl_swing_dark : R.drawable.ic_girl_swing),
                new WelcomeItem(R.string.welcome_pager_title2, darkTheme ? R.drawable.ic_men_standing_dark : R.drawable.ic_men_standing),
                new WelcomeItem(R.string.welcome_pager_title3, darkTheme ? R.drawable.ic_girl_sitting_dark : R.drawable.ic_girl_sitting),
        });
    }

    /**
     * Stores the caller's array reference itself, so later changes to that array show up in rows
     * bound after them.
     */
    public HomePagerAdapter(String[] steps) {
        super();
        this.kind = 2;
        this.items = steps;
    }
}
