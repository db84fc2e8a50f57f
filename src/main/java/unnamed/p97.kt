// Thin holder under the obfuscated name p97 (an R8 grab-bag): f is ColorKt.Color(Long), the colour of an
// ARGB literal, returned as the raw long inside Color as the callers use it; y is FlowKt.distinctUntilChanged, z distinctUntilChangedBy.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.requireLayoutCoordinates
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy

object p97 {
    /** Color(argb: Long). */
    @JvmStatic fun f(argb: Long): Long = Color(argb).value.toLong()

    /** Color.compositeOver(background) (MediaUiHelpers.ThemeSwitchBar's disabled switch colours). */
    @JvmStatic fun w(color: Long, background: Long): Long =
        Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()

    /** FlowKt.distinctUntilChanged(flow). */
    @JvmStatic fun <T> y(flow: kotlinx.coroutines.flow.Flow<T>): kotlinx.coroutines.flow.Flow<T> =
        flow.distinctUntilChanged()

    /** FlowKt.distinctUntilChangedBy(flow, keySelector). */
    @JvmStatic fun <T> z(flow: kotlinx.coroutines.flow.Flow<T>, key: (T) -> Any?): kotlinx.coroutines.flow.Flow<T> =
        flow.distinctUntilChangedBy(key)
    /** CompositionLocalAccessorScope.currentValue (SwitchFunction kind 12 reads the overscroll locals). */
    @JvmStatic fun <T> W(scope: androidx.compose.runtime.CompositionLocalAccessorScope, local: androidx.compose.runtime.CompositionLocal<T>): T =
        with(scope) { local.currentValue }

    /** The node's layout coordinates as a coordinator (MediaUiHelpers2.computeOutlineBounds; the kind is unused). */
    @JvmStatic fun d0(node: bx3, kind: Int): n84 =
        n84(node.r.node.requireLayoutCoordinates())

    /** The node's layout node, whose F() invalidates its measurement (MediaUiHelpers2.invalidateMeasure). */
    @JvmStatic fun f0(node: kq5): MeasureInvalidation = MeasureInvalidation(node)

    /** What f0 gives: F() = invalidateMeasurement of the node. */
    class MeasureInvalidation(private val node: kq5) {
        fun F() = node.invalidateMeasurement()
    }
}
