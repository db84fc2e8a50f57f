/*
 * Thin holder of the Dp value class's statics under the name ua1 (TouchBoundsExpansion,
 * BorderModifierElement, InteractionDpAnimator, SliderFlowCollector): hands on to
 * androidx.compose.ui.unit.Dp. b = Dp.equals-impl0, c = Dp.toString-impl; Dp values are raw floats.
 * roundToPx (ZeroInsets) = Density.roundToPx-0680j_4, which Java cannot name.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

object ua1 {
    @JvmStatic fun b(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    @JvmStatic fun c(value: Float): String = Dp(value).toString()

    @JvmStatic fun roundToPx(density: Density, value: Float): Int = with(density) { Dp(value).roundToPx() }
}
