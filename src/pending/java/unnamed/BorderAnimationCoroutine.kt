/*
 * Animates from 0 toward width only when its magnitude exceeds 1; smaller widths return unchanged.
 */
package unnamed

import java.util.concurrent.CancellationException

class BorderAnimationCoroutine(private val width: Float, private val style: p11, private val owner: nm5) {
    suspend fun run(): Float {
        val targetWidth = this.width
        // For example, 0.5 or -1.0 skip animation, but 1.5 animates.
        if (Math.abs(targetWidth) > 1.0f) {
            val n = n85()
            n.r = targetWidth
            val n1 = n85()
            val zn1 = jg7.e(0.0f, this.width, 28)
            try {
                val a = this.style.a
                val vc1 = vc(n1, this.owner, n, this.style)
                f73.f(zn1, a, false, vc1)
            } catch (e: CancellationException) {
                // After cancellation the result becomes the animation's current value, not the
                // width set just above.
                n.r = (zn1.b() as Number).toFloat()
            }
            return n.r
        }
        return this.width
    }
}
