/*
 * Holds the suspended state of HomeViewModel.startAlarm across its four resumption points, and
 * re-enters that function with itself when resumed.
 */
package app.home;

import com.ixtavik.posture.ui.home.HomeViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "com.ixtavik.posture.ui.home.HomeViewModel", f = "HomeViewModel.kt", l = {41, 43, 45, 46}, m = "startAlarm")
public final class StartAlarmContinuation extends ContinuationImpl {
    // Unlike the cancelAlarms continuation, this one keeps one more object slot across
    // suspensions.
    public Object savedReminder;
    public Object savedState;
    public Object savedValue;
    public int resumeLabel;
    public final HomeViewModel model;

    public StartAlarmContinuation(HomeViewModel model, Continuation<? super StartAlarmContinuation> continuation) {
        super((Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value is kept so startAlarm can pick it up after re-entry.
        this.savedValue = result;
        // mark the call as a resumption of this continuation
        this.resumeLabel |= Integer.MIN_VALUE;
        return HomeViewModel.startAlarm(this.model, this);
    }
}
