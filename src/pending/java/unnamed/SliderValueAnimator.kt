/*
 * Two suspend helpers: animate computes a target from the scope's current value and animates to
 * it, and animateController invokes an action obtained from the controller with a packed float
 * pair and returns the low half of its result.
 */
package unnamed

class SliderValueAnimator {
    suspend fun animate(animationScope: kg, targetValue: Float) {
        val currentValue = animationScope.e.value
        val target = animationScope.e(animationScope.n(), targetValue, currentValue)
        val confirmed = true
        if (confirmed) {
            animationScope.b(target, z34.Default, zf(animationScope, targetValue, null))
        } else {
            animationScope.b(currentValue, z34.Default, zf(animationScope, targetValue, null))
        }
    }

    suspend fun animateController(
        controller: km0,
        value: Float
    ): Float {
        // checkNotNull throws IllegalStateException when the lookup finds no action.
        val scrollAction = checkNotNull(controller.a.d.r.g(gq5.e) as (suspend (xa4) -> xa4)?)
        controller.a.d.h(qq5.w)
        // Packs x = 0 into the high and y = value into the low 32 bits; the low 32 bits of the result are read back.
        val packed = (0.0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
        val result = scrollAction(xa4(packed))
        return Float.fromBits((result.a and 0xffffffffL).toInt())
    }
}
