/*
 * Wraps a coroutine Mutex, offering either a section that suspends until the lock is free or a
 * single non-waiting attempt. currentCount reads an atomic counter.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutexGate(name: String) {
    private val mutex = Mutex()
    private val counter = AtomicInteger()
    val currentCount: Int?
        get() = counter.get()

    suspend fun <T> withLock(action: suspend () -> T): T {
        // Suspends until the lock is free and releases it even if action throws.
        return mutex.withLock {
            action()
        }
    }

    /**
     * Runs [action] with whether the lock could be taken without waiting;
     * the lock is released afterwards only if it was taken here.
     */
    suspend fun withTryLock(action: suspend (Boolean) -> Any?): Any? {
        // Returns false immediately if the lock is held. action still runs, receiving false, and
        // no unlock happens, so another holder's lock stays intact.
        val result = mutex.tryLock()
        try {
            return action(result)
        } finally {
            if (result) {
                mutex.unlock()
            }
        }
    }
}
