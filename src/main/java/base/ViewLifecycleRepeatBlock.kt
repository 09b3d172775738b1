package base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.whenStateAtLeast
import app.databinding.AccountFragmentBinding
import com.ixtavik.posture.model.DayLog
import com.ixtavik.posture.ui.account.AccountFragment
import com.ixtavik.posture.ui.account.AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The account screen's block on its view's lifecycle: each time the view reaches [state] (again), the weekly bar
 * chart is filled from the last week's day logs.
 */
class ViewLifecycleRepeatBlock(
    private val owner: AccountFragment,
    private val state: Lifecycle.State,
    completion: Continuation<*>?,
    private val fragment: AccountFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = owner.viewLifecycleOwner.lifecycle
        while (true) {
            lifecycle.whenStateAtLeast(state) {
                val logs = (fragment.viewModel.value as AccountViewModel).repository.getLastWeekLogs()
                (fragment.binding as AccountFragmentBinding).barChart.animate(weekChartEntries(logs, LocalDate.now()))
            }
            lifecycle.awaitEvent(Lifecycle.Event.downFrom(state)!!)
        }
    }

    private suspend fun Lifecycle.awaitEvent(event: Lifecycle.Event) = suspendCancellableCoroutine<Unit> { continuation ->
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, current: Lifecycle.Event) {
                if (current == event) {
                    removeObserver(this)
                    continuation.resume(Unit)
                }
            }
        }
        addObserver(observer)
        continuation.invokeOnCancellation { removeObserver(observer) }
    }
}

/**
 * The week chart's bars: the experience gained on each of the seven days up to [today], oldest first, labelled by
 * the day's short name; a day without a log has 0.
 */
fun weekChartEntries(logs: List<DayLog>, today: LocalDate): List<Pair<String, Float>> =
    (6L downTo 0L).map { daysAgo ->
        val day = today.minusDays(daysAgo)
        val gained = logs.firstOrNull { it.dateId == day.toString() }?.expGained ?: 0
        day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()) to gained.toFloat()
    }
