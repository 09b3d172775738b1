package com.ixtavik.posture.ui.portal;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.PortalFragmentBaseBinding;
import app.model.NavigationHelper;

import base.BaseBindingFragment;

import com.ixtavik.posture.R;
import com.ixtavik.posture.model.Exercise;

import sheet.ExerciseBottomSheetArgs;
import ui.rankings.RankingsAdapter;

/**
 * The portal: the exercises (a tap opens the exercise sheet) and the top of the rankings, shimmering while it
 * loads; "see all" opens the rankings screen (wired by the binding).
 */
public final class PortalFragment extends BaseBindingFragment<PortalFragmentBaseBinding> {

    public PortalFragment() {
        super(R.layout.fragment_portal);
    }

    @Override
    public void bindViews() {
        PortalViewModel viewModel = new ViewModelProvider(this).get(PortalViewModel.class);
        PortalFragmentBaseBinding portalBinding = binding;
        portalBinding.setFragment(this);
        portalBinding.exercisesRv.setAdapter(new ExerciseAdapter(viewModel.getExercises(), this));

        RankingsAdapter rankingsAdapter = new RankingsAdapter();
        portalBinding.rankingsRv.setAdapter(rankingsAdapter);
        portalBinding.rankingShimmer.startShimmer();
        viewModel.getTopRankings().observe(getViewLifecycleOwner(), profiles -> {
            portalBinding.rankingShimmer.stopShimmer();
            NavigationHelper.hide(portalBinding.rankingShimmer);
            rankingsAdapter.submitList(profiles);
        });
    }

    /** Opens the exercise sheet with the exercise as its argument. */
    public void openExercise(Exercise exercise) {
        NavHostFragment.findNavController(this).navigate(R.id.action_portalFragment_to_exerciseBottomSheet,
                new ExerciseBottomSheetArgs(exercise).toBundle());
    }
}
