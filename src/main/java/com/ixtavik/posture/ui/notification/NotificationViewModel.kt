package com.ixtavik.posture.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountRepository
import app.model.SimpleResult
import com.ixtavik.posture.model.DayLog
import kotlinx.coroutines.launch

/**
 * Claims the experience a notification offers: it is added to the user and counted in today's log, once.
 */
class NotificationViewModel(private val repository: AccountRepository) : ViewModel() {

    private val mutableResult = MutableLiveData<SimpleResult>()

    /** Unset until the claim is saved. */
    val result: LiveData<SimpleResult> = mutableResult

    private var claimed = false

    fun claimExperience(experience: Int) {
        if (claimed) return
        claimed = true
        viewModelScope.launch {
            mutableResult.value = repository.insertDayLog(DayLog(expGained = experience, notifications = 1))
        }
    }
}
