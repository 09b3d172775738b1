/*
 * Holds the home screen's views, including two nested bindings, one for the active reminder and
 * one for the app usage pager. It also holds the viewModel and fragment variables, whose abstract
 * setters a subclass implements to drive visibility and clicks.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtavik.posture.ui.home.HomeFragment;
import com.ixtavik.posture.ui.home.HomeViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    /**
     * A nested binding rather than a view; its root view is what the subclass shows or hides.
     */
    @NonNull
    public final ReminderItemBinding activeReminderBinding;
    @NonNull
    public final Button manageRemindersButton;
    @NonNull
    public final LottieAnimationView emptyAnimation;
    @NonNull
    public final Group noReminderGroup;
    /**
     * Also a nested binding; the subclass forwards invalidation, pending checks and the lifecycle
     * owner to both nested bindings.
     */
    @NonNull
    public final TabbedPagerBinding appUsagePager;
    @Nullable
    public HomeViewModel viewModel;
    @Nullable
    public HomeFragment fragment;

    /**
     * Views and nested bindings must come in this order; divider, selectedReminderTitle, textView6
     * and title are accepted but not kept.
     */
    public HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , ReminderItemBinding activeReminderBinding, Button manageRemindersButton, View divider
        , LottieAnimationView emptyAnimation, Group noReminderGroup, TextView selectedReminderTitle
        , TextView textView6, TextView title, TabbedPagerBinding appUsagePager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.activeReminderBinding = activeReminderBinding;
        this.manageRemindersButton = manageRemindersButton;
        this.emptyAnimation = emptyAnimation;
        this.noReminderGroup = noReminderGroup;
        this.appUsagePager = appUsagePager;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    public abstract void setFragment(@Nullable HomeFragment fragment);
}
