package app.hilt;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import com.ixtavik.posture.workers.UploadReminderWorker;

/**
 * Creates UploadReminderWorker for HiltWorkerFactory (Hilt's assisted factory), with the sync repository of
 * the component that made it.
 */
public final class UploadReminderWorkerFactory implements WorkerAssistedFactory<UploadReminderWorker> {
    public final AppComponentImpl component;

    public UploadReminderWorkerFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public UploadReminderWorker create(Context context, WorkerParameters params) {
        return new UploadReminderWorker(context, params, component.getSyncRepository());
    }
}
