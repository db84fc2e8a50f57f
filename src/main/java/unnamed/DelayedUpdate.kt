/*
 * Coroutine body that updates target from source after a pause. Kind 0 copies text after 250 ms,
 * and any other kind sets a flag back to false 2800 ms after it was true.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedUpdate(
    val source: State<*>,
    val target: MutableState<Any?>,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    /** PlayerScreenContent's form (the splash timer over a collected flag): the continuation slot is unused. */
    constructor(source: State<*>, target: MutableState<Any?>, continuation: Any?, kind: Byte) : this(source, target, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                // Copies the text after a short pause; blank text is applied at once.
                if ((source.value as String).isBlank()) {
                    target.value = ""
                    return
                }

                delay(250L)
                // Source is read again after the delay, so edits made during the pause are what
                // gets copied; cancelling during the delay leaves target as it was.
                target.value = source.value as String
            }
            else -> {
                // Resets the flag some time after it was raised.
                if (!(source.value as Boolean)) {
                    target.value = false
                    return
                }

                delay(2800L)
                target.value = false
            }
        }
    }
}
