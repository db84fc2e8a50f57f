/*
 * Holds three coroutine bodies, and the constructor used picks which one runs through kind. Kind 0
 * runs a TransitionTask in a scope and then completes the transition. Kind 1 resets a seekable
 * state and jumps it to target. Kind 2 snaps an animated value and then observes it with a
 * callback. subject and source hold different types for each kind, so the casts in run depend on
 * each constructor's argument order.
 */
package unnamed

class ZapSequence private constructor(
    private val kind: Int,
    private val subject: Any?,
    private val source: Any?,
    private val target: Any?
) {

    /**
     * Kind 2: subject is the AnimatedValue and source is the StepCallback.
     */
    constructor(animated: AnimatedValue, target: Any?, callback: StepCallback) :
        this(2, animated, callback, target)

    /**
     * Kind 1: subject is the transition and source is the state.
     */
    constructor(state: SeekableState, target: Any?, transition: StateTransition) :
        this(1, transition, state, target)

    constructor(transition: StateTransition, state: SeekableState, target: Any?) :
        this(0, transition, state, target)

    suspend fun run() {
        when (kind) {
            0 -> {
                val transition = subject as StateTransition
                Scopes.runScoped(TransitionTask(source as SeekableState, target, transition, null))
                transition.complete()
            }
            1 -> {
                val transition = subject as StateTransition
                val state = source as SeekableState
                state.reset()
                val targetHolder = state.targetState
                state.lastFrameTime = Long.MIN_VALUE
                // The fraction is zeroed here and again after the holder takes the new target.
                state.setFraction(0.0f)
                // -4: already the current value, -5: already the target, -3: animate afterwards
                val progress = if (target == state.currentState.value) {
                    -4.0f
                } else if (target == targetHolder.value) {
                    -5.0f
                } else {
                    -3.0f
                }
                transition.setTarget(target)
                transition.setPlayTime(0L)
                targetHolder.value = target
                state.setFraction(0.0f)
                state.onTargetChanged(target)
                transition.setProgress(progress)
                // Only the -3 case, where target matches neither the current value nor the pending
                // target, starts an animation. The other two only record their code before
                // completing.
                if (progress == -3.0f) {
                    state.animateToTarget()
                }
                transition.complete()
            }
            else -> {
                val animated = subject as AnimatedValue
                animated.snapValue(target)
                // Kind 2 never calls complete. Anything after the snap is left to the CallbackTask
                // run by Observers.observe.
                Observers.observe(
                    ValueReader(animated, 1),
                    CallbackTask(source as StepCallback, animated, null, 6)
                )
            }
        }
    }
}
