/*
 * Runs the handler on every item at once, merges the lists from successful calls, then retries
 * each failed item through the store's backoff helper and appends what those retries return.
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun <T> CoroutineScope.ParallelFetchMerger(items: List<T>, fetcher: MutexHolder, store: IptvRepositoryImpl, handler: suspend (T) -> List<Any?>?): List<Any?> {
    if (items.isEmpty()) return emptyList()
    val results = items.map { item ->
        async { fetchItem(item, fetcher, store, handler) }
    }.awaitAll()

    // Each result pairs the item with its outcome, and successful lists are flattened in input
    // order.
    val allItems = results.filter { it.second.isSuccess }
        .flatMap { (_, result) -> result.getOrThrow() }

    val failed = results.filter { it.second.isFailure }
        .map { (key, _) -> key }
    if (failed.isEmpty()) return allItems

    // Failed keys are retried one after another; a retry that still fails is skipped.
    val retried = failed.mapNotNull { key ->
        delay(100L * 3) // 300ms
        val retriedResult = try {
            store.retryWithBackoff(maxRetries = 3) { handler(key) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        retriedResult?.let { key to it }
    }
    // Retried lists come after all first-pass results, so output order can differ from input
    // order.
    return allItems + retried.flatMap { it.second }
}
