/*
 * Joins for ProgressUpdater (the EPG timeline's scroll to the current time):
 * - DensityScope: Compose's Density (toPx(dp) is in SuspendTaskRunnerJoins3.kt).
 * - RetryCounter (its own file): a MutableIntState; count() reads its int value.
 * - current(): the clock's PositionHolder (MutableLongState) value.
 * - Timeouts.runWithTimeout: kotlinx.coroutines' withTimeoutOrNull.
 * - ScrollTask: written from its caller: the bounded wait before scrolling, which suspends until the
 *   timeline's ScrollState has been laid out (its maxValue leaves the unmeasured Int.MAX_VALUE).
 * The tracker itself is the real ScrollState (ProgressTracker.java is R8's copy of it).
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

typealias DensityScope = Density

fun MutableIntState.count(): Int = intValue

fun MutableLongState.current(): Long = longValue

object Timeouts {
    /** Runs [block], giving up (null) after [timeoutMs]. */
    suspend fun <T> runWithTimeout(timeoutMs: Long, block: suspend CoroutineScope.() -> T): T? =
        withTimeoutOrNull(timeoutMs, block)
}

class ScrollTask(
    private val tracker: ScrollState,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { tracker.maxValue }.first { it != Int.MAX_VALUE }
    }
}
