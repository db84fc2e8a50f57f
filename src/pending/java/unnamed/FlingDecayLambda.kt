/*
 * Moves the drag offset to the position of a target anchor through a decay animation. invoke
 * builds a fresh instance carrying the scroll scope, anchors and target, then runs its body. The
 * body reads the target position, starts from the current offset (0 when that is NaN), and feeds
 * each animation frame to dragTo. It returns Unit immediately when the target position is NaN.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import okhttp3.Dispatcher
import androidx.compose.foundation.gestures.DraggableAnchors
import kotlin.jvm.functions.Function4
import androidx.compose.foundation.gestures.ScrollScope

/**
 * Suspend block that animates from the current offset to the position of the target anchor.
 */
class FlingDecayLambda(
    owner: SliderSnapshot,
    flingDistance: Float,
    dispatcher: Dispatcher,
    completion: Continuation<Any?>?,
) : SuspendLambda(4, completion), Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Set before animateDecay, so a later resume takes the first branch, which only rethrows a
     * failure.
     */
    var suspended = false
    val owner: SliderSnapshot
    val flingDistance: Float
    val dispatcher: Dispatcher
    var scrollScope: ScrollScope? = null
    var decayAnimation: DraggableAnchors? = null
    var velocityState: AnchorKey? = null

    override fun invokeSuspend(result: Any?): Any? {
        val resumed = suspended
        if (resumed) {
            if (!resumed) {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            throwOnFailure(result)
        } else {
            throwOnFailure(result)
            val scope = scrollScope
            // A NaN position skips the animation and the block returns Unit.
            val targetValue = decayAnimation!!.positionOf(velocityState!!)
            if (!targetValue.isNaN()) {
                val owner = this.owner
                var previous =
                    if ((owner.dragState.offsetState as FloatValueHolder).floatValue.isNaN()) 0.0f
                    else (owner.dragState.offsetState as FloatValueHolder).floatValue
                val startValue = previous
                // Each frame forwards its value and velocity to dragTo and records the value in
                // previous.
                val onFrame = { value: Float, velocity: Float ->
                    scope!!.dragTo(value, velocity)
                    previous = value
                }
                // The scope is already captured in a local and by onFrame, so the fields can be
                // cleared before suspending.
                this.scrollScope = null
                this.decayAnimation = null
                this.suspended = true
                val outcome = animateDecay(
                    startValue,
                    targetValue,
                    flingDistance,
                    dispatcher,
                    onFrame,
                    this
                )
                // The suspension marker is propagated, and completion resumes this instance
                // through the suspended branch.
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as ScrollScope
        val anchors = p2 as DraggableAnchors
        val target = p3 as AnchorKey
        val completion = p4 as Continuation<Any?>
        // Each call gets its own instance, so the per-call fields are not shared between
        // invocations.
        val lambda = FlingDecayLambda(owner, flingDistance, dispatcher, completion)
        lambda.scrollScope = scope
        lambda.decayAnimation = anchors
        lambda.velocityState = target
        return lambda.invokeSuspend(Unit)
    }

    init {
        this.owner = owner
        this.flingDistance = flingDistance
        this.dispatcher = dispatcher
    }
}
