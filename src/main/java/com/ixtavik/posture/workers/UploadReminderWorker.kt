package com.ixtavik.posture.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.sync.SyncRepository

/**
 * The upload of the signed-in user's reminders in the background (after the account sync of
 * SyncRepository.scheduleSync): fails while signed out, is retried when the remote store can't be reached.
 */
class UploadReminderWorker(
    context: Context,
    params: WorkerParameters,
    private val repository: SyncRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = when {
        !repository.isSignedIn -> Result.failure()
        else -> try {
            repository.uploadReminders()
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
