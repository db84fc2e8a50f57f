/*
 * A suspend block run with a zb6 receiver. Depending on the variant, it either resolves a gesture
 * into Drag, Cancel or Up, or waits for a later fu4 event. The offset constructor yields variant 0
 * with a deadline, and the fu4 constructor yields variant 1.
 */
package unnamed

class DragGestureResolver private constructor(
    private val variant: Byte,
    private val deadlineMillis: Long,
    private val payload: Any?,
) : suspend (zb6) -> Any? {

    constructor(deadlineMillis: Long, offset: p85) : this(0.toByte(), deadlineMillis, offset)

    constructor(previousDown: fu4) : this(1.toByte(), 0L, previousDown)

    override suspend fun invoke(scope: zb6): Any? {
        when (variant) {
            0.toByte() -> {
                val offset = payload as p85
                // vb1.c gets the deadline and a u7 built from the offset. resolve uses its result
                // to decide whether the gesture moved.
                val change = vb1.c(scope, deadlineMillis, u7(offset, 23.toByte()))
                return resolve(offset, change, scope)
            }
            else -> {
                scope.d()
                // Wait for a down at least 40 ms after the previous one
                val minUptime = (payload as fu4).b + 40L
                var change: fu4
                // Events earlier than minUptime are read and dropped. With a previous b of 1000,
                // the first event with b of at least 1040 is returned.
                do {
                    change = le6.b(scope) as fu4
                } while (change.b < minUptime)
                return change
            }
        }
    }

    private fun resolve(
        offset: p85,
        releaseResult: Any?,
        scope: zb6,
    ): na1 {
        // The packed offset must not be the unspecified value
        val moved = releaseResult as fu4? != null &&
            (offset.r and 0x7fffffff7fffffffL) != 9205357640488583168L
        if (moved) return na1.Drag
        // If the gesture did not move, the first change decides the result: when b63.k rejects it
        // the result is Cancel, otherwise a() is called on it and Up is returned.
        val firstChange = ii0.t0(scope.v.J.a) as fu4
        if (!b63.k(firstChange)) return na1.Cancel
        firstChange.a()
        return na1.Up
    }
}
