/*
 * Shows the rankings list: the adapter is attached to the recycler before the view model's
 * rankings are observed, and each emitted list goes to the adapter's submitList.
 */
package com.ixtavik.posture.ui.rankings;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.TitledRecyclerBaseBinding;

import com.ixtavik.posture.R;

import ui.rankings.HiltRankingsFragment;
import ui.rankings.RankingsAdapter;

/**
 * The rankings screen: public profiles by experience, with medals for the first three and levels.
 */
public final class RankingsFragment extends HiltRankingsFragment<TitledRecyclerBaseBinding> {

    public RankingsFragment() {
        super(R.layout.fragment_rankings);
    }

    @Override
    public void onViewBound() {
        RankingsAdapter adapter = new RankingsAdapter();
        binding.recyclerView.setAdapter(adapter);
        RankingsViewModel viewModel = new ViewModelProvider(this).get(RankingsViewModel.class);
        // Tied to the view lifecycle so updates stop once the view is destroyed; until the
        // rankings load nothing is submitted and the list stays empty.
        viewModel.getRankings().observe(getViewLifecycleOwner(), adapter::submitList);
    }
}
