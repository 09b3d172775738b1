package com.ixtavik.posture.ui.welcome;

import com.ixtavik.posture.R;

import app.databinding.WelcomeFragmentBaseBinding;
import app.home.HomePagerAdapter;
import app.model.NavigationHelper;
import app.ui.base.BindingFragment;

/**
 * The welcome pages of the first start: three pages with dots; next leads to the battery page.
 */
public final class WelcomeFragment extends BindingFragment<WelcomeFragmentBaseBinding> {

    public WelcomeFragment() {
        super(R.layout.fragment_welcome);
    }

    @Override
    public void onViewBound() {
        binding.setFragment(this);
        // The three pages and their dots (the indicator needs the pager's adapter first).
        binding.viewPager.setAdapter(new HomePagerAdapter(NavigationHelper.isDarkThemeOn(this)));
        binding.dotsIndicator.setViewPager2(binding.viewPager);
    }
}
