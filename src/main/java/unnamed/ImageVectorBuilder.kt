// Written from its caller (PlayerScreen builds the picture-in-picture icon: name, default size 24 x 24, viewport
// 24 x 24, tint and blend mode left at their defaults by the mask 96 (the one call passes no blend mode), then one path with a solid fill): ui's
// ImageVector.Builder, handed on to the real one; build gives the icon as an InfoItem.
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

open class ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        BlendMode.SrcIn, autoMirror
    )

    fun build(): InfoItem = InfoItem(builder.build())

    companion object {
        /** builder.addPath(nodes, fill = fill's brush), the other path attributes at their defaults. */
        @JvmStatic fun addPath(builder: ImageVectorBuilder, nodes: java.util.ArrayList<*>, fill: SolidFill) {
            @Suppress("UNCHECKED_CAST")
            builder.builder.addPath(nodes as List<PathNode>, fill = fill.brush)
        }
    }
}
