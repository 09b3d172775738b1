/*
 * Declares the account screen's binding contract. A subclass fills the chart and header fields
 * from the inflated layout and implements the two setters. The setters store the fragment and view
 * model in mFragment and mViewModel for later binding passes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.db.williamchart.view.BarChartView;
import com.db.williamchart.view.DonutChartView;
import com.ixtavik.posture.ui.account.AccountFragment;
import com.ixtavik.posture.ui.account.AccountViewModel;

public abstract class AccountFragmentBinding extends ViewDataBinding {

    public AccountViewModel mViewModel;
    public AccountFragment mFragment;
    @NonNull
    public final BarChartView barChart;
    @NonNull
    public final DonutChartView donutChart;
    @NonNull
    public final AccountBinding userHeader;

    /**
     * Only the bar chart, donut chart and header binding are kept as fields; the divider, title
     * and reminder text views passed in are dropped.
     */
    public AccountFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, BarChartView barChart, View divider4, DonutChartView donutChart, TextView expTitle, AccountBinding userHeader, TextView layoutTitle, TextView logTitle, TextView remindersCountText, TextView selectedReminderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.donutChart = donutChart;
        this.userHeader = userHeader;
    }

    public abstract void setFragment(@Nullable AccountFragment fragment);

    public abstract void setViewModel(@Nullable AccountViewModel viewModel);
}
