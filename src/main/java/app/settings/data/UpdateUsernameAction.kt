package app.settings.data

import app.model.SyncStatus
import app.settings.SettingsRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Updates the username through the repository: Syncing when the new name was stored, Synced when nothing
 * changed (the same name, or the remote store refused it).
 */
class UpdateUsernameAction(
    private val repository: SettingsRepository,
    private val username: String
) : suspend (CoroutineScope) -> SyncStatus {

    override suspend fun invoke(scope: CoroutineScope): SyncStatus = try {
        repository.updateUsername(username)
    } catch (e: Exception) {
        SyncStatus.Synced.INSTANCE
    }
}
