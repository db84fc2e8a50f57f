/*
 * Written from its callers (AvatarRenderer: the avatars' two-colour background, `new BrushValue(colors, 0L,
 * 0x7F8000007F800000L)`): the library's Brush.linearGradient(colors, start, end); the colours are boxed Color2,
 * start and end packed offsets (here Offset.Zero to Offset.Infinite, the default diagonal).
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

class BrushValue(private val colors: List<*>, private val start: Long, private val end: Long) {
    fun toBrush(): Brush = Brush.linearGradient(colors.map { (it as Color2).toColor() }, offset(start), offset(end))

    private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
