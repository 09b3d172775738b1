package com.ixtavik.posture.ui.rankings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.rankings.RankingsRepository
import com.ixtavik.posture.model.UserPublicProfile
import kotlinx.coroutines.launch

/**
 * The rankings screen: the public profiles with the most experience, read once.
 */
class RankingsViewModel(private val repository: RankingsRepository) : ViewModel() {

    private val mutableRankings = MutableLiveData<List<UserPublicProfile>>()

    /** Unset while the rankings load. */
    val rankings: LiveData<List<UserPublicProfile>> = mutableRankings

    init {
        viewModelScope.launch { mutableRankings.value = repository.getRankings(RANKINGS_SIZE) }
    }

    companion object {
        const val RANKINGS_SIZE = 50L
    }
}
