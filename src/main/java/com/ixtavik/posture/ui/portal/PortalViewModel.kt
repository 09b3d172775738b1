package com.ixtavik.posture.ui.portal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.rankings.RankingsRepository
import com.ixtavik.posture.R
import com.ixtavik.posture.model.Exercise
import com.ixtavik.posture.model.UserPublicProfile
import kotlinx.coroutines.launch

/**
 * The portal: the exercises the app offers and a preview of the top of the rankings.
 */
class PortalViewModel(private val repository: RankingsRepository) : ViewModel() {

    private val mutableTopRankings = MutableLiveData<List<UserPublicProfile>>()

    /** The first places of the rankings; unset while they load. */
    val topRankings: LiveData<List<UserPublicProfile>> = mutableTopRankings

    val exercises: List<Exercise> = EXERCISES

    init {
        viewModelScope.launch { mutableTopRankings.value = repository.getRankings(PREVIEW_SIZE) }
    }

    companion object {
        const val PREVIEW_SIZE = 3L

        /** Title, summary, duration in seconds, colour, image and steps of each exercise. */
        @JvmField
        val EXERCISES = listOf(
            Exercise(R.string.exercise_neck_title, R.string.exercise_neck_summary, 30, R.color.exercise_neck,
                R.drawable.ic_exercise_neck, R.array.exercise_neck_steps),
            Exercise(R.string.exercise_shoulders_title, R.string.exercise_shoulders_summary, 45, R.color.exercise_shoulders,
                R.drawable.ic_exercise_shoulders, R.array.exercise_shoulders_steps),
            Exercise(R.string.exercise_back_title, R.string.exercise_back_summary, 60, R.color.exercise_back,
                R.drawable.ic_exercise_back, R.array.exercise_back_steps)
        )
    }
}
