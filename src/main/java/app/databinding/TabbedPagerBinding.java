/*
 * Base type for a card that holds a tab strip and a ViewPager2 pager. It keeps final references to
 * the card, the pager and the tab layout, which a subclass finds and passes in, and it declares no
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @androidx.annotation.NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * The views arrive in the order card, pager, tabs.
     */
    public TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView, androidx.viewpager2.widget.ViewPager2 pager, com.google.android.material.tabs.TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }
}
