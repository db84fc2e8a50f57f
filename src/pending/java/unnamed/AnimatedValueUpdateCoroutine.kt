/*
 * Moves a seekable transition state toward a target value, then waits for an update and completes
 * its animations.
 */
package unnamed

class AnimatedValueUpdateCoroutine(
    val from: Any?,
    val to: Any?,
    val state: TransitionSeekState,
    val transition: TransitionDriver,
    val fraction: Float
) {

    suspend fun invokeSuspend(scope: TaskScope) {
        // Differing from and to reset the state and retarget the driver at from with play time 0.
        // Equal values drop any pending animation, and the call returns early if the current value
        // already equals from.
        if (from != to) {
            state.moveToInitialState()
        } else {
            state.pendingAnimation = null
            if (state.currentValue.getValue() == from) {
                return
            }
        }

        if (from != to) {
            transition.setTarget(from)
            transition.setPlayTime(0L)
            state.targetValue.setValue(from)
            transition.setFraction(fraction)
        }
        state.applyFraction(fraction)

        // Pending animations get a SuspendBlock launched in scope, otherwise lastSeekTime is set
        // to Long.MIN_VALUE.
        if (state.animations.isNotEmpty()) {
            Coroutines.launch(scope, null, null, SuspendBlock(state, null, 18), 3)
        } else {
            state.lastSeekTime = Long.MIN_VALUE
        }

        state.awaitUpdate()
        state.completeAnimations()
    }
}
