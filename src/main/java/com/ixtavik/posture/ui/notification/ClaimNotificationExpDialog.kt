/*
 * Builds an alert dialog around a data-bound view and starts the claim for the experience argument
 * as soon as the dialog is created. Whenever the view model's result changes, it swaps the
 * animation, title and message. The Done button dismisses the dialog whatever the outcome.
 */
package com.ixtavik.posture.ui.notification

import android.app.Dialog
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.LottieStateBaseBinding
import app.model.NavigationHelper
import app.model.SimpleResult
import app.ui.base.HiltDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixtavik.posture.R
import com.ixtavik.posture.ui.exercise.DoneClickListener

/**
 * Claims the experience a notification offers (argument "experience") and shows the outcome: gained, daily
 * limit reached, or an error.
 */
class ClaimNotificationExpDialog : HiltDialogFragment() {

    private val viewModel: NotificationViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding: LottieStateBaseBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_claim_experience, null, false)
        // requireArguments throws when there are no arguments; a bundle without the key yields 0,
        // and that amount is still claimed.
        val experience = requireArguments().getInt(ARG_EXPERIENCE)
        binding.subtitle.text = getString(R.string.claim_experience_summary, experience)

        // The claim starts before the observer is attached; LiveData delivers its latest value
        // once the observer is active, so an early result still reaches the view.
        viewModel.claimExperience(experience)
        // Observed with the fragment as owner, because a dialog built in onCreateDialog has no
        // view lifecycle.
        viewModel.result.observe(this) { result ->
            when (result) {
                SimpleResult.Success -> {
                    NavigationHelper.setLottieAnimation(binding.animationView, R.raw.congratulations)
                    binding.title.text = getString(R.string.claim_experience_title)
                    binding.message.text = getString(R.string.claim_experience_message, experience)
                }
                // ActionError is presented as the daily experience limit, with the trophy
                // animation rather than the error one.
                SimpleResult.ActionError -> {
                    NavigationHelper.setLottieAnimation(binding.animationView, R.raw.trophy)
                    binding.title.text = getString(R.string.claim_experience_title)
                    binding.message.text = getString(R.string.exercise_complete_dialog_exp_limit_message)
                }
                // A null result is shown as an error too, which also makes the when cover every
                // case.
                SimpleResult.Error, null -> {
                    NavigationHelper.setLottieAnimation(binding.animationView, R.raw.error)
                    binding.title.text = getString(R.string.an_error_occurred)
                    binding.message.text = getString(R.string.snack_general_error)
                }
            }
        }

        return MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)
            .setView(binding.root)
            .setPositiveButton(R.string.action_done, DoneClickListener(this))
            .create()
    }

    companion object {
        const val ARG_EXPERIENCE = "experience"
    }
}
