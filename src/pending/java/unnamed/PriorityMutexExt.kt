/*
 * Adds a suspend helper to PriorityMutex that claims a mutation for the calling scope's job, then
 * runs the block under the lock and clears the claim afterward.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

/** Runs [block] on [receiver] as the only active mutation of this mutex. */
internal suspend fun <T, R> PriorityMutex.mutateWith(
    receiver: T,
    priority: MutationPriority,
    block: suspend T.() -> R,
): R = coroutineScope {
    val mutation = Mutation(priority, coroutineContext[Job]!!)
    claim(mutation)
    lock.withLock {
        try {
            receiver.block()
        } finally {
            // compareAndSet clears the slot only if this mutation is still current, so a newer
            // claim stays in place.
            current.compareAndSet(mutation, null)
        }
    }
}
