/*
 * Runs one of three suspend actions in a CoroutineScope: scrolling a target by amount, animating a
 * value to amount, or a loop that waits for each frame and hands it to a FrameBlock until the
 * scope stops being active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.TextKt

import kotlin.coroutines.coroutineContext

/**
 * Shared body of several suspend lambdas run on a [CoroutineScope], picked by [caseIndex]:
 * scroll by [amount] (0), animate to [amount] (1), or run a frame callback on every frame while active (2).
 */
class PollingSuspendLambda(
    val receiver: Any?,
    val amount: Float,
    val arg: Any?,
    val caseIndex: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * This constructor sets caseIndex to 2 and stores the target in arg; receiver and amount are
     * unused in that branch.
     */
    constructor(target: MutableInterface) : this(null, 0f, target, 2)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex.toInt()) {
            0 -> {
                val target = receiver as ScrollableTarget
                val spec = arg as ScrollAnimationSpec
                target.scrollBy(amount, spec)
            }
            1 -> {
                val animatable = (receiver as AnimatableHolder).animatable as AnimatedValue
                val spec = arg as TargetAnimationSpec
                AnimatedValue.animateTo(animatable, amount, spec)
            }
            else -> {
                // The duration scale is read once before the loop, so every frame uses the same
                // value.
                val durationScale = ViewStateKt.durationScale(scope.coroutineContext)
                // The loop ends only when the scope is no longer active, and each pass suspends
                // until the next frame.
                while (RefreshCollectionJob.isActive(scope)) {
                    val frameTarget = arg as MutableInterface
                    val frameBlock = FrameBlock(frameTarget, durationScale, 2)
                    TextKt.frameClock(coroutineContext).withFrameNanos(frameBlock)
                }
            }
        }
    }
}
