/*
 * Runs an animation on the animatable from the given start time and returns its end state with a
 * reason: BoundReached when the frame callback set the clamping flag, Finished otherwise.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class TimedRetryJob(
    val animatable: vm,
    val initialVelocity: Any?,
    val animation: ne6,
    val startTimeNanos: Long
) : suspend () -> wn {

    override suspend fun invoke(): wn {
        try {
            animatable.c.t = animatable.a.a.invoke(initialVelocity) as fo
            val targetValue = animation.c
            animatable.e.value = targetValue
            animatable.d.value = true

            val state = animatable.c
            val endState = zn(state.r, state.s.value, fi.r(state.t), state.u, Long.MIN_VALUE, state.w)
            // Set by the frame callback when the value had to be clamped.
            val clampingNeeded = Ref.BooleanRef()
            f73.d(endState, animation, startTimeNanos, vc(animatable, endState, clampingNeeded, 2))

            val endReason = if (clampingNeeded.element) un.BoundReached else un.Finished
            animatable.c()
            return wn(endState, endReason)
        } catch (cause: CancellationException) {
            // animatable.c() runs on both normal completion and cancellation, and the cancellation
            // is rethrown so the caller still sees it.
            animatable.c()
            throw cause
        }
    }
}
