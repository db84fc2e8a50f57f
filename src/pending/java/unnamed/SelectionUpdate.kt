/*
 * Either sets up a gesture with its callbacks or applies a suggested selection, keeping its
 * arguments in untyped slots whose meaning depends on kind.
 */
package unnamed

import kotlinx.coroutines.withContext

// Kind 0 runs a gesture with its callbacks; kind 1 applies a suggested selection to the field state.
class SelectionUpdate private constructor(
    val kind: Byte,
    val first: Any?,
    val second: Any?,
    val offset: Long,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
) : suspend (Any?) -> Unit {
    /**
     * Kind 1 slots are service, text, selection offset, previous range, state and mapping, in that
     * order.
     */
    constructor(
        service: km4,
        text: String,
        selection: Long,
        previous: si6?,
        state: lh6,
        mapping: ab4,
    ) : this(1, service, text, selection, previous, state, mapping)

    /**
     * Kind 0 leaves first null, puts gesture, manager, anchor and callback in the other slots, and
     * puts position in offset.
     */
    constructor(
        gesture: wx6,
        manager: vq0,
        anchor: b50,
        position: Long,
        callback: dw2,
    ) : this(0, null, gesture, position, manager, anchor, callback)

    override suspend fun invoke(input: Any?) {
        when (kind) {
            (0).toByte() -> {
                val anchor = fourth as b50
                val manager = third as vq0
                val gesture = second as wx6
                val scope = input as pm5
                // gesture.e is set first, so it is already in place when gesture.a is called.
                gesture.e = manager.W0(anchor, offset)
                gesture.a(
                    vc(manager, gesture, fifth as dw2, scope),
                    cb(manager, gesture, anchor, 5),
                )
            }

            else -> {
                val mapping = fifth as ab4
                val text = second as String
                val state = fourth as lh6
                val service = first as km4
                val suggestion =
                    if (text.isNotEmpty() && !si6.c(offset)) {
                        withContext(service.a, t8(service, om4(offset, null, service, text), null, 9)) as si6?
                    } else {
                        null
                    }
                if (suggestion != null) {
                    // The packed value holds two offsets, high 32 bits then low 32; for (3 shl 32)
                    // or 7 they are 3 and 7.
                    val packed = suggestion.a
                    // Maps the suggested range from original to transformed text offsets.
                    val range =
                        f73.a(
                            mapping.i((packed shr 32).toInt()),
                            mapping.i((packed and 0xffffffffL).toInt()),
                        )
                    // The range is applied only if it differs from the previous one, the field
                    // still shows the same text and the mapping is the same instance, so a
                    // suggestion that arrives after an edit is dropped.
                    if (!si6.a(range, third as si6?) && state.l().a.s == text && mapping === state.b) {
                        state.c.invoke(lh6.b(state.l().a, range))
                        state.w = si6(range)
                    }
                }
            }
        }
    }
}
