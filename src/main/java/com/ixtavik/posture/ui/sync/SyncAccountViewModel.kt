package com.ixtavik.posture.ui.sync

import androidx.lifecycle.ViewModel
import app.sync.SyncRepository
import app.user.UserRepository
import com.ixtavik.posture.model.UserPrivateData

/** The account sync page's model. */
class SyncAccountViewModel(
    private val syncRepository: SyncRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Syncs the signed-in user's data (the sign-in [profile] for a new account) and reminders with the
     * remote store; when that fails, the background workers do it once the network is there.
     */
    suspend fun syncAccount(profile: UserPrivateData) {
        try {
            syncRepository.syncAccount(profile)
            syncRepository.uploadReminders()
        } catch (e: Exception) {
            syncRepository.scheduleSync()
        }
    }
}
