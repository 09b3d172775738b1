/*
 * Shows a dialog once an exercise is done, recording a day log worth 10 experience and one
 * exercise through the view model, then showing the outcome in an animated message. The save runs
 * in the view model's scope, and its pending result is cached on the view model for any later
 * instance of the dialog. Success, a general error and an experience-limit result each set their
 * own animation, title and message. The Done button gets a listener built with this fragment.
 */
package com.ixtavik.posture.ui.exercise

import android.app.Dialog
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.AnimatedMessageBinding
import app.model.NavigationHelper
import app.model.SimpleResult.ActionError
import app.model.SimpleResult.Error
import app.model.SimpleResult.Success
import app.ui.base.HiltDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixtavik.posture.R
import com.ixtavik.posture.model.DayLog
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ExerciseCompletedDialog : HiltDialogFragment() {

    private lateinit var binding: AnimatedMessageBinding
    private val viewModel: ExerciseViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Inflated with no parent because the builder's setView attaches the root to the dialog.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.dialog_completed_exercise, null, false
        )

        // Only the await is tied to this fragment's lifecycle; if the dialog is destroyed, the
        // save itself keeps running in viewModelScope.
        lifecycleScope.launch {
            // The same value goes into the log and into the success message, so the shown number
            // matches what was recorded.
            val exp = 10
            val dayLog = DayLog(expGained = exp, exercises = 1)
            // Saved once: a dialog recreated on rotation awaits the same save.
            val completion = viewModel.completion
                ?: viewModel.viewModelScope.async { viewModel.insertDayLog(dayLog) }.also { viewModel.completion = it }
            // The views are filled in place, so the dialog shows the layout's default content
            // until the save returns.
            when(completion.await()){
                Success -> {
                    binding.animationView.apply {
                        setAnimation(R.raw.congratulations)
                    }
                    binding.titleView.text = getString(R.string.completed_exercise_title)
                    binding.messageView.text = getString(R.string.completed_exercise_message, exp)
                }
                Error -> {
                    binding.apply {
                        NavigationHelper.setLottieAnimation(animationView, R.raw.error)
                        titleView.text = getString(R.string.an_error_occurred)
                        messageView.text = getString(R.string.snack_general_error)
                    }
                }
                // The exercise still counts as completed, but the message explains the experience
                // limit instead of showing the gained amount.
                ActionError -> {
                    binding.apply {
                        animationView.apply {
                            setAnimation(R.raw.trophy)
                        }
                        titleView.text = getString(R.string.completed_exercise_title)
                        messageView.text = getString(R.string.exercise_complete_dialog_exp_limit_message)
                    }
                }
            }
        }

        val builder =
            MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)
        builder.setView(binding.root)
        builder.setPositiveButton(R.string.action_done, DoneClickListener(this))
        return builder.create()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
