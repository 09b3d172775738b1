package app.home

import com.ixtavik.posture.ui.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The toggle's work (HomeClickListener launches it in the view model's scope): stops the alarms
 * when they run, else starts them. The continuation argument is unused (null).
 */
class HomeAlarmCoroutine(private val model: HomeViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = suspendCoroutineUninterceptedOrReturn<Unit> {
        if (model.alarm.isScheduled) HomeViewModel.cancelAlarms(model, it) else HomeViewModel.startAlarm(model, it)
    }
}
