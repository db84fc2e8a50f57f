/*
 * Rect.translate(Offset) for Java callers, which cannot name its mangled JVM method: ParagraphInfo hands
 * the offset as Offset's packed long (x's float bits in the high 32 bits, y's in the low 32).
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

object RectOffsets {
    @JvmStatic
    fun translate(rect: Rect, offset: Long): Rect =
        rect.translate(Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())))
}
