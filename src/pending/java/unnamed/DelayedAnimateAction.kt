/*
 * Wraps a target and a long, passed either to a DelayTarget's action or animated to by a Holder.
 */
package unnamed

class DelayedAnimateAction(val target: Any, val delayMillis: Long) {
    suspend fun runDelay() {
        (target as DelayTarget).action.perform(delayMillis)
    }

    suspend fun runAnimate() {
        (target as Holder).animateTo(FloatPayload(delayMillis), FocusDefaults.DEFAULT_VECTOR)
    }
}
