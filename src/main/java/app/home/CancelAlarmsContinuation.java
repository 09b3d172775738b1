/*
 * Holds the suspended state of HomeViewModel.cancelAlarms between its suspension points, and
 * resumes that function with itself as the continuation.
 */
package app.home;

import com.ixtavik.posture.ui.home.HomeViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The annotation lets debuggers and stack traces map this continuation's two resumption points
 * back to cancelAlarms.
 */
@DebugMetadata(c = "com.ixtavik.posture.ui.home.HomeViewModel", f = "HomeViewModel.kt", l = {51, 52}, m = "cancelAlarms")
public final class CancelAlarmsContinuation extends ContinuationImpl {
    public Object savedState;
    public Object savedValue;
    public int resumeLabel;
    public final HomeViewModel model;

    public CancelAlarmsContinuation(HomeViewModel model, Continuation<? super CancelAlarmsContinuation> continuation) {
        super((Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The value the suspension resumed with is stored so cancelAlarms can read it after
        // re-entry.
        this.savedValue = result;
        // mark the call as a resumption of this continuation
        this.resumeLabel |= Integer.MIN_VALUE;
        return HomeViewModel.cancelAlarms(this.model, this);
    }
}
