/*
 * Keeps the value in holder.e in step with threshold, either by writing it at once or, when
 * animate is set, by handing it to gf1.a with an interaction object chosen from the current value.
 * Variants 0 and 1 pick that object by comparing the value against fixed levels or against the b
 * and c levels of a cb0 target. Other variants read the object from a t34 target, and label is
 * stored in that target afterwards.
 */
package unnamed

class SliderFlowCollector(
    private val holder: vm,
    private val threshold: Float,
    private val animate: Boolean,
    private val label: rk2,
    private val target: Any?,
) {
    suspend fun collect(variant: Int) {
        val current = (holder.e.value as ua1).r
        // Returns early when ua1.b holds for the current value and threshold, so nothing is
        // written or animated.
        if (ua1.b(current, threshold)) return
        if (!animate) {
            holder.e(ua1(threshold))
        } else {
            // The interaction the current value was reached by is the starting point of the animation
            val next: rk2? = when (variant) {
                0 -> {
                    val value = (holder.e.value as ua1).r
                    if (ua1.b(value, 0.0f)) bx4(0L) else if (ua1.b(value, 1.0f)) bc2() else if (ua1.b(value, 0.0f)) kv1() else null
                }
                1 -> {
                    val levels = target as cb0
                    val value = (holder.e.value as ua1).r
                    if (ua1.b(value, 0.0f)) bx4(0L) else if (ua1.b(value, levels.b)) bc2() else if (ua1.b(value, 0.0f)) kv1() else if (ua1.b(value, levels.c)) cc1() else null
                }
                else -> (target as t34<Any?>).value as rk2?
            }
            gf1.a(holder, threshold, next, label)
        }
        // Only the t34 variants record label, so their next call starts from it.
        if (variant != 0 && variant != 1) {
            (target as t34<Any?>).value = label
        }
    }
}
