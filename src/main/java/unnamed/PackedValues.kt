/*
 * Thin holder for Java callers (ValueMapper2's converter kinds 16-26): boxes Compose's value classes
 * Dp, Offset, Size, DpOffset, IntOffset and IntSize from their packed value, as Java cannot call their
 * box-impl. Reading the packed value back needs no help (getValue/getPackedValue are plain getters).
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object PackedValues {
    @JvmStatic fun dp(value: Float): Any = Dp(value)
    @JvmStatic fun offset(packed: Long): Any = Offset(packed)
    @JvmStatic fun size(packed: Long): Any = Size(packed)
    @JvmStatic fun dpOffset(packed: Long): Any = DpOffset(packed)
    @JvmStatic fun intOffset(packed: Long): Any = IntOffset(packed)
    // IntSize's packed constructor is internal: it is rebuilt from the two halves.
    @JvmStatic fun intSize(packed: Long): Any = IntSize((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
    /** SwitchFunction kind 27's conversion: the packed long the input holds. */
    @JvmStatic fun convert(input: PackedInput): Long = input.packed
}
