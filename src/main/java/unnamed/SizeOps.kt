// Thin holder under the name SizeOps (geometry Size's statics, which Java cannot name: getMinDimension-impl):
// minDimension(size) is Size.minDimension of a packed size, as BubbleBackground sizes its glows.
package unnamed

import androidx.compose.ui.geometry.Size

object SizeOps {
    /** Size(packed).minDimension: the smaller of width and height. */
    @JvmStatic fun minDimension(size: Long): Float =
        Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())).minDimension
}
