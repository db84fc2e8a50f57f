/*
 * Joins for ParallelFetchMerger: MutexHolder is the import's shared kotlinx Semaphore (Semaphore(3)
 * handed down the Xtream import); fetchItem runs one item's fetch under a permit and pairs the item
 * with its outcome; retryWithBackoff(maxRetries) hands on to IptvRepositoryImpl.retryWithBackoff.
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlin.coroutines.cancellation.CancellationException

typealias MutexHolder = Semaphore

/**
 * Runs [handler] for [item] while holding one of [gate]'s permits. A null list counts as empty;
 * a failure other than cancellation is kept in the result so the caller can retry the item.
 */
internal suspend fun <T> fetchItem(
    item: T,
    gate: MutexHolder,
    @Suppress("UNUSED_PARAMETER") store: IptvRepositoryImpl,
    handler: suspend (T) -> List<Any?>?,
): Pair<T, Result<List<Any?>>> {
    val result = try {
        Result.success(gate.withPermit { handler(item) }.orEmpty())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    return item to result
}

/** retryWithBackoff under the parameter name ParallelFetchMerger passes. */
suspend fun <T> IptvRepositoryImpl.retryWithBackoff(maxRetries: Int, block: suspend () -> T): T =
    retryWithBackoff(attempts = maxRetries, block = block)
