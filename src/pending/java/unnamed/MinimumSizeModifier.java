/*
 * Layout node that measures its child with the given constraints. When enabled and the current Dp
 * value is positive, it raises the width and the height each to at least minSizePx.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public final class MinimumSizeModifier extends ModifierNode implements MeasureModifier, LayoutAwareNode {
    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        float minWidth = ((Dp) FlowMerger.currentValueOf(this, tk2.a)).r;
        // A negative value is clamped to zero, which turns the minimum off. A NaN value also
        // leaves it off, and minSizePx becomes 0.
        if (minWidth < 0.0f) {
            minWidth = 0.0f;
        }
        ml4 measured = measurable.A(constraints);
        boolean minimumActive = this.enabled && !Float.isNaN(minWidth) && Dp.a(minWidth, 0.0f) > 0;
        int minSizePx = !Float.isNaN(minWidth) ? measureScope.t0(minWidth) : 0;
        int width = measured.r;
        if (minimumActive) {
            // With a measured size of 30x80 and minSizePx of 48, the width rises to 48 while the
            // height stays at 80.
            width = Math.max(width, minSizePx);
        }
        int height = measured.s;
        if (minimumActive) {
            height = Math.max(height, minSizePx);
        }

        MinimumSizeLayout layout = new MinimumSizeLayout(width, measured, height);
        return measureScope.I(width, height, EmptyList2.EMPTY, layout);
    }
}
