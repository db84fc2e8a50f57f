/*
 * Thin holder for Java callers (SelectionHandleInfo): hands on to Compose's Offset value class, whose
 * equals/toString on the packed long have JVM names Java cannot call.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

object OffsetValue {
    /** Offset.equals on two packed offsets. */
    @JvmStatic
    fun equalsOffset(a: Long, b: Long): Boolean = Offset(a) == Offset(b)

    /** Offset.toString of a packed offset, e.g. "Offset(1.0, 2.0)". */
    @JvmStatic
    fun describe(packed: Long): String = Offset(packed).toString()
}
