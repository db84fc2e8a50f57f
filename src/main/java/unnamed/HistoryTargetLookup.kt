/*
 * Written from its caller (WatchHistoryOpenCoroutine, which runs it through a60.b0 on c21.t): the
 * coroutine block that resolves a watch-history entry to its HistoryTarget with
 * resolveHistoryTarget (HistoryTargetJoins.kt), handed over in the Function2 shape a60.b0 takes.
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.WatchHistory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST", "FunctionName", "UNUSED_PARAMETER")
fun HistoryTargetLookup(
    history: WatchHistory,
    repository: IptvRepositoryImpl,
    completion: Continuation<*>?,
): Function2<CoroutineScope, Continuation<Any?>, Any?> {
    val block: suspend CoroutineScope.() -> Any? = { resolveHistoryTarget(history, repository) }
    return block as Function2<CoroutineScope, Continuation<Any?>, Any?>
}
