/*
 * Holds swipe animation state: three float holders for the offsets and progress, Compose flags for
 * dragging and animating, and a one-shot deferred. handleRelease waits on that deferred between
 * its two SwipeAnimationStep phases.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope

class AnimatedSwipeState(
    var anchorValue: FloatPayload,
    val positionalThreshold: Float,
    val isReverse: Boolean,
) {
    var previousOffset: Float? = null
    var pendingValue: FloatPayload? = null

    val offsetX: Holder = HolderFactory.create(0.0f)
    val offsetY: Holder = HolderFactory.create(0.0f)
    val offsetProgress: Holder = HolderFactory.create(0.0f)

    /**
     * Completes only once, and after that every await returns at once, so a second handleRelease
     * would not wait between its steps.
     */
    val flingChannel = CompletableDeferred<Unit>()
    val isDragging: MutableState<Boolean> = mutableStateOf(false)
    val isAnimating: MutableState<Boolean> = mutableStateOf(false)

    // Runs the first step, marks dragging, waits for the fling signal, then runs the second step.
    suspend fun handleRelease() {
        coroutineScope(SwipeAnimationStep(this, null, 0))
        isDragging.value = true
        flingChannel.await()
        coroutineScope(SwipeAnimationStep(this, null, 1))
    }
}
