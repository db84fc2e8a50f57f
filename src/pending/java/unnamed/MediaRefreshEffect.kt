/*
 * Keeps per-source observation flags, held in the owner's shared counters, in step with a database
 * through transactions on a MediaRefreshSource. emit runs a ValueMapper2Effect transaction and
 * returns its set. It returns an empty set when the source is up to date or on SQLException.
 * handleAction compares counts with the recorded flags under the counters' lock. It then applies
 * any changes in a transaction after releasing that lock.
 */
package unnamed

import android.database.SQLException
import java.util.concurrent.locks.ReentrantLock

internal class MediaRefreshEffect(private val owner: RefreshOwner) {

    /**
     * The parameter shadows the field; this.owner is the RefreshOwner.
     */
    suspend fun emit(owner: MediaRefreshSource): Set<*> {
        if (owner.isUpToDate()) {
            return emptySet<Any?>()
        }

        try {
            return owner.runTransaction(LaunchMode.IMMEDIATE, ValueMapper2Effect(this.owner, null, 3)) as Set<*>
        } catch (e: SQLException) {
            return emptySet<Any?>()
        }
    }

    suspend fun handleAction(owner: MediaRefreshSource) {
        if (!owner.isUpToDate()) {
            val counters = this.owner.counters
            val localCounters = counters.counts as LongArray
            val lock = counters.lock as ReentrantLock
            lock.lock()

            var array: Array<SourceChange?>? = null
            try {
                // needsSync is cleared while the lock is held, so a concurrent caller finds
                // nothing left to compare.
                if (counters.needsSync) {
                    counters.needsSync = false

                    val length = localCounters.size
                    val result = arrayOfNulls<SourceChange>(length)
                    var shouldInvalidate = false

                    var i = 0
                    while (i < length) {
                        // A count of 2 with a false flag gives ADD and sets the flag true. A count
                        // of 0 with a true flag gives REMOVE. An unchanged flag gives NO_OP.
                        val hasInvalidation = localCounters[i] > 0L
                        if (hasInvalidation != (counters.states as BooleanArray)[i]) {
                            (counters.states as BooleanArray)[i] = hasInvalidation
                            result[i] = if (hasInvalidation) SourceChange.ADD else SourceChange.REMOVE
                            shouldInvalidate = true
                        } else {
                            result[i] = SourceChange.NO_OP
                        }
                        i++
                    }

                    if (shouldInvalidate) {
                        array = result
                    }
                }
            } finally {
                // The lock is released before the transaction, so it is never held across that
                // suspending call.
                lock.unlock()
            }

            // array stays null when needsSync was false or no flag changed, so no transaction
            // runs.
            if (array != null) {
                owner.runTransaction(LaunchMode.IMMEDIATE, StepSequenceCoroutine(array, this.owner, owner, null))
            }
        }
    }
}
