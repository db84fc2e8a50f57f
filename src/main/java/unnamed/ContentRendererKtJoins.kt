/*
 * Kotlin joins for ComposeContentRenderer (waiting, Settings cycle), written from its calls:
 * - MeasureLambda(hb3, kb3, byte): case 0's SubcomposeLayout measure block; hands the subcompose scope
 *   (as an r96) and the item factory to the measure policy kb3.a(lb3, constraints).
 * - si6: case 8's selection range (TextRange, packed start/end); b(TextFieldValue) packs a value's
 *   selection, c(packed) says whether it is collapsed.
 * - vu0(Boolean): case 8's cursor animation state (the blink flag and the cursor alpha).
 * - MethodRefHandler(arity, receiver, owner, name, signature, flags, kind): case 3's suspend method
 *   reference (receiver.name(value, continuation)).
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import kotlin.coroutines.Continuation

/** Case 0's measure block: kb3.a over the item factory and this subcompose scope. */
class MeasureLambda(private val contentFactory: hb3, private val measurePolicy: kb3, private val kind: Byte) : s02 {
    private class Scope(scope: SubcomposeMeasureScope) : r96, SubcomposeMeasureScope by scope

    private companion object {
        /** The boxed Constraints' packed value (its public JVM unbox-impl; the Kotlin property is internal). */
        val UNBOX: MethodHandle = MethodHandles.publicLookup()
            .findVirtual(Constraints::class.java, "unbox-impl", MethodType.methodType(java.lang.Long.TYPE))

        fun packed(constraints: Constraints): Long = UNBOX.invokeWithArguments(constraints) as Long
    }

    override fun invoke(scope: Any?, constraints: Any?): Any? =
        measurePolicy.a(lb3(contentFactory, Scope(scope as SubcomposeMeasureScope)), packed(constraints as Constraints))
}

/** Case 8's selection range: start in the high and end in the low 32 bits. */
data class si6(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun b(value: TextFieldValue): Long =
            (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xFFFFFFFFL)

        @JvmStatic fun c(packed: Long): Boolean = (packed shr 32).toInt() == packed.toInt()
    }
}

/** Case 8's cursor animation state: whether the cursor blinks, and its current alpha. */
class vu0(@JvmField val animate: Boolean) {
    val cursorAlpha = mutableFloatStateOf(0f)
}

/** Case 3's suspend method reference: calls receiver.name(value, continuation) on owner. */
class MethodRefHandler(
    private val arity: Int,
    private val receiver: Any?,
    private val owner: Class<*>,
    private val name: String,
    private val signature: String,
    private val flags: Int,
    private val kind: Byte,
) : s02 {
    override fun invoke(value: Any?, continuation: Any?): Any? =
        owner.getMethod(name, Any::class.java, Continuation::class.java).invoke(receiver, value, continuation)
}
