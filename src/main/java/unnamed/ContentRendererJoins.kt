/*
 * Joins for ContentRenderer, written from its calls. Nothing in the build constructs a ContentRenderer
 * yet, so the page scope kind 0 only null-checks keeps the marker name it uses: ah4 (handed an index into the list;
 * no file shows its library type). The rest:
 * - oa2: kind 0's produceState producer: the description loader's answer for the item becomes the state's value;
 * - cb0: kind 0's card elevation (default, pressed, focused), handed to pj2.k;
 * - f83: Modifier.weight(weight, fill) in a row (WeightModifier);
 * - f24: kind 1's play button: hands the channel to the play handler;
 * - hv5: kind 2's parental switch: the wanted state goes to the pending state and the PIN dialog opens (the
 *   switch itself changes no setting, the dialog with the PIN does);
 * - hy5.n (in hy5.kt), dq1.m, e83.A, pj2.k (cb0), oi0's boxed colour, fj0.a as hj0, e40.c as wo3, vh5.a as wh5
 *   and rz5.c as kr1 (the wrappers it keeps the policies and the fill under), fc6 (ContentRendererJoins.java).
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.Modifier
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Kind 0's item scope (only null-checked). */
interface ah4

/** Kind 0's description producer: the loader's answer for the item becomes the state's value. */
class oa2(private val kind: Byte, private val initial: Any?, private val loader: s02, private val item: Any?) : s02 {
    private val body: suspend (ProduceStateScope<Any?>) -> Unit = { scope ->
        scope.value = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> loader.invoke(item, continuation) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(p1, p2)
}

/** Kind 0's card elevation: default, pressed and focused (the others at CardDefaults' defaults). */
class cb0(@JvmField val defaultElevation: Float, @JvmField val pressedElevation: Float, @JvmField val focusedElevation: Float)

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
