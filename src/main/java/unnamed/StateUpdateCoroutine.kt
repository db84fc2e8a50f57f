/*
 * The operation byte picks one of four updates: 0 publishes a DownloadUiState after an optional
 * delay, 1 waits for release then publishes a state and its completed form, 2 runs a pending
 * action then applies a target state, and any other value replaces a held state. Fields are
 * untyped, so each branch casts them.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class StateUpdateCoroutine private constructor(
    private val operation: Byte,
    private val target: Any?,
    private val position: Long,
    private val extra: Any?,
    private val owner: Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * This constructor always sets operation 2 and keeps the owner; the other constructor takes
     * the operation from its caller and leaves the owner null.
     */
    constructor(owner: TransitionOwner, position: Long, applier: StateApplier, targetState: TargetState) :
        this(2, applier, position, targetState, owner)

    constructor(target: Any?, position: Long, emitter: StateEmitter?, operation: Byte) :
        this(operation, target, position, emitter, null)

    override suspend fun invoke(scope: CoroutineScope) {
        when (operation.toInt()) {
            0 -> {
                val node = target as PressableNode
                if (node.shouldDelayPress()) {
                    delay(pressDelayMillis)
                }
                val updated = DownloadUiState(position)
                (extra as StateEmitter).emit(updated)
                // The state is recorded on the node only after it has been emitted.
                node.currentState = updated
            }
            1 -> {
                val emitter = extra as StateEmitter
                (target as ReleaseAwaiter).awaitRelease()
                val updated = DownloadUiState(position)
                val completed = CompletedDownloadState(updated)
                emitter.emit(updated)
                emitter.emit(completed)
            }
            2 -> {
                (owner as TransitionOwner).pendingAction?.invoke()
                (target as StateApplier).applyState(extra as TargetState)
            }
            else -> {
                // The emitter may be null; the holder is still updated, but nothing is published.
                val emitter = extra as StateEmitter?
                val holder = target as AgeRatingItem
                // A previous state is replaced by its cancelled form before the new one is published
                val current = holder.value as DownloadUiState?
                if (current != null) {
                    val cancelled = ProfileDownloadWorker(current)
                    if (emitter != null) {
                        emitter.emit(cancelled)
                    }
                    holder.value = null
                }
                val updated = DownloadUiState(position)
                if (emitter != null) {
                    emitter.emit(updated)
                }
                holder.value = updated
            }
        }
    }
}
