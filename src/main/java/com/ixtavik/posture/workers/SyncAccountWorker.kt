package com.ixtavik.posture.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.sync.SyncRepository

/**
 * The account sync in the background (SyncRepository.scheduleSync): fails while signed out, is retried
 * when the remote store can't be reached.
 */
class SyncAccountWorker(
    context: Context,
    params: WorkerParameters,
    private val repository: SyncRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = when {
        !repository.isSignedIn -> Result.failure()
        else -> try {
            repository.syncAccount(repository.storedProfile())
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
