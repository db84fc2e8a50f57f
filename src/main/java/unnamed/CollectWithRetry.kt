/*
 * Wraps a keyed load so it runs under a shared mutex and always yields the key paired with either
 * the loaded list or the caught error.
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Loads the items for [key] while holding [mutex], retrying the load up to three times.
 * Any failure other than cancellation is returned as a failed [Result] next to the key.
 */
suspend fun <K, T> IptvRepositoryImpl.collectWithRetry(
    key: K,
    mutex: Mutex,
    fetchAction: suspend (K) -> List<T>,
): Pair<K, Result<List<T>>> {
    return try {
        // Callers sharing this mutex run one at a time, and the 150 ms pause is taken while the
        // lock is held.
        val result = mutex.withLock {
            // Short pause before the load starts
            delay(150)
            withRetry(3) { fetchAction(key) }
        }
        Pair(key, Result.success(result))
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops, while every other throwable
        // becomes a failed result.
        throw e
    } catch (e: Throwable) {
        Pair(key, Result.failure(e))
    }
}
