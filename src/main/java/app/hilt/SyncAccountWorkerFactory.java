package app.hilt;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import com.ixtavik.posture.workers.SyncAccountWorker;

/**
 * Creates SyncAccountWorker for HiltWorkerFactory (Hilt's assisted factory), with the sync repository of
 * the component that made it.
 */
public final class SyncAccountWorkerFactory implements WorkerAssistedFactory<SyncAccountWorker> {
    public final AppComponentImpl component;

    public SyncAccountWorkerFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public SyncAccountWorker create(Context context, WorkerParameters params) {
        return new SyncAccountWorker(context, params, component.getSyncRepository());
    }
}
