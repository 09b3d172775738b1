package com.ixtavik.posture.ui.sync;

import androidx.lifecycle.ViewModelProvider;

import com.ixtavik.posture.R;

import app.databinding.SynAccountFragmentBaseBinding;
import app.ui.sync.HiltBaseFragment;
import app.ui.sync.SynAccountFragmentArgs;

/**
 * The page after sign-in: the sync button merges the account here and in the remote store (SyncAccountCoroutine),
 * then the app goes home.
 */
public final class SynAccountFragment extends HiltBaseFragment<SynAccountFragmentBaseBinding> {
    public SyncAccountViewModel viewModel;
    public SynAccountFragmentArgs args;

    public SynAccountFragment() {
        super(R.layout.fragment_syn_account);
    }

    @Override
    public void onViewBound() {
        args = SynAccountFragmentArgs.fromBundle(requireArguments());
        viewModel = new ViewModelProvider(this).get(SyncAccountViewModel.class);
        binding.setFragment(this);
    }

    /** The page while the sync runs. */
    public void showSyncing() {
        binding.syncButton.setEnabled(false);
        binding.title.setText(R.string.sync_account_in_progress);
    }
}
