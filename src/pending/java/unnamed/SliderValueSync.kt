/*
 * Keeps an anchored control in step with two values. Differing values animate toward leftValue,
 * and equal values snap to target when anchors exist and the state is off target.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SliderValueSync(
    private val leftValue: Float,
    private val rightValue: Float,
    private val viewModel: AnchoredState,
    private val target: AnchorValue?,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // This check and the next are exclusive, so one invocation either animates or snaps, never
        // both.
        if (leftValue != rightValue) {
            viewModel.animateToOffset(leftValue, viewModel.currentValue.value)
        }
        if (leftValue == rightValue) {
            val anchors = viewModel.anchors
            if (anchors != null) {
                // 当前值或目标值与目标不一致时，在互斥锁内对齐到目标
                if (viewModel.targetValue.value != target || viewModel.currentValue.value != target) {
                    // The snap runs under the state's mutex, serialised with any other work
                    // holding that same lock.
                    MutexRunner.run(viewModel.mutex, SnapToAnchorTask(viewModel, target, anchors, null))
                }
            }
        }
    }
}
