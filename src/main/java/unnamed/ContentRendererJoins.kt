/*
 * Joins for ContentRenderer (issue 21), written from its calls. Nothing in the build constructs a ContentRenderer
 * yet (no file shows its callers), so the receivers it only null-checks are kept as the plain marker types it names:
 * ah4 (kind 0's item scope, handed an index into the list) and ij0 (kinds 1 and 2's content scope, handed a
 * Boolean). The rest:
 * - oa2: kind 0's produceState producer: loads the item's description through the description loader;
 * - cb0: kind 0's card elevation (default, pressed, focused; the others take the default one);
 * - f83: Modifier.weight(weight, fill) (the foundation's LayoutWeightElement, as TextAlphaStyle);
 * - f24: kind 1's play button: hands the channel to the play handler (its first argument; the handler's other three
 *   arguments no file shows: null);
 * - hv5: kind 2's parental switch: records the wanted state in the pending state and opens the PIN dialog (the
 *   switch itself changes no setting, the dialog with the PIN does);
 * - hy5.n, dq1.m, e83.A, fc6 (members and holders beside the existing ones).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Kind 0's item scope (only null-checked). */
interface ah4

/** Kinds 1 and 2's content scope (only null-checked). */
interface ij0

/** Kind 0's description producer: the loader's answer for the item becomes the state's value. */
class oa2(private val kind: Byte, private val initial: Any?, private val loader: s02, private val item: Any?) : s02 {
    private val body: suspend (ProduceStateScope<Any?>) -> Unit = { scope ->
        @Suppress("UNCHECKED_CAST")
        scope.value = (loader as suspend (Any?) -> Any?).invoke(item)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(p1, p2)
}

/** Kind 0's card elevation: default, pressed and focused; hovered, dragged and disabled take the default. */
class cb0(private val defaultElevation: Float, private val pressedElevation: Float, private val focusedElevation: Float) {
    fun toElevation(): androidx.compose.material3.CardElevation = androidx.compose.material3.CardElevation(
        Dp(defaultElevation), Dp(pressedElevation), Dp(focusedElevation), Dp(defaultElevation), Dp(defaultElevation),
        Dp(defaultElevation))
}

/** Modifier.weight(weight, fill). */
class f83(weight: Float, fill: Boolean) : Modifier by LayoutWeightElement(weight, fill)

/** Kind 1's play button: the play handler with the channel. */
class f24(private val handler: u02, private val channel: Any?, private val kind: Byte) : c02 {
    override fun a(): Any? {
        handler.g(channel, null, null, null)
        return Unit
    }
}

/** Kind 2's parental switch: the wanted state goes to pendingState and the PIN dialog opens. */
class hv5(private val source: ChannelSource2, private val settingsState: MutableState<Any?>,
          private val dialogState: MutableState<Any?>, private val pendingState: MutableState<Any?>,
          private val kind: Byte) : e02 {
    override fun invoke(p1: Any?): Any? {
        pendingState.value = p1
        dialogState.value = true
        return Unit
    }
}
