/*
 * Written from its caller (AvatarRenderer.drawArtShape: `RectFactory.fromOffsets(topLeft, size)`): the library's
 * Rect(offset, size), both packed as floats (x or width high, y or height low).
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

object RectFactory {
    @JvmStatic fun fromOffsets(topLeft: Long, size: Long): Rect =
        Rect(Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())),
            Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())))
}
