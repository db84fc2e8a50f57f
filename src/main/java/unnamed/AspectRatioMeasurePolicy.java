/*
 * A layout node that fixes each bounded axis at a fraction of its maximum, measures its single
 * child with those constraints, and reports the child's own size.
 */
package unnamed;

import androidx.compose.foundation.layout.Direction;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class AspectRatioMeasurePolicy extends Modifier.Node implements MeasuringNode {
    /**
     * Vertical skips the width fix and Horizontal skips the height fix; any other value fixes both
     * axes.
     */
    public Direction alignment;
    public float ratio;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        int minWidth;
        int maxWidth2;
        int minHeight;
        int maxHeight2;
        if (PackedResolution.hasBoundedWidth(constraints) && this.alignment != Direction.Vertical) {
            // The width is the rounded product of maxWidth and ratio, clamped into [minWidth,
            // maxWidth] and then used as both the minimum and the maximum. For example, maxWidth
            // 400 with ratio 0.5 gives exactly 200, while ratio 2 gives 800, which is clamped to
            // 400.
            int scaledWidth = Math.round(PackedResolution.maxWidth(constraints) * this.ratio);
            int minWidth2 = PackedResolution.minWidth(constraints);
            int maxWidth3 = PackedResolution.maxWidth(constraints);
            if (scaledWidth >= minWidth2) {
                minWidth2 = scaledWidth;
            }
            if (minWidth2 <= maxWidth3) {
                maxWidth3 = minWidth2;
            }
            minWidth = maxWidth3;
            maxWidth2 = minWidth;
        } else {
            // On an unbounded axis the incoming min and max are passed through unchanged.
            minWidth = PackedResolution.minWidth(constraints);
            maxWidth2 = PackedResolution.maxWidth(constraints);
        }
        if (PackedResolution.hasBoundedHeight(constraints) && this.alignment != Direction.Horizontal) {
            // Height follows the same rule. maxHeight 300 with ratio 0.25 gives 75, which rises to
            // 100 if minHeight is 100.
            int scaledHeight = Math.round(PackedResolution.maxHeight(constraints) * this.ratio);
            int minHeight2 = PackedResolution.minHeight(constraints);
            int maxHeight3 = PackedResolution.maxHeight(constraints);
            if (scaledHeight >= minHeight2) {
                minHeight2 = scaledHeight;
            }
            if (minHeight2 <= maxHeight3) {
                maxHeight3 = minHeight2;
            }
            minHeight = maxHeight3;
            maxHeight2 = minHeight;
        } else {
            minHeight = PackedResolution.minHeight(constraints);
            maxHeight2 = PackedResolution.maxHeight(constraints);
        }
        Placeable placeable = ConstraintPacking.measure(measurable, ConstraintPacking.pack(minWidth, maxWidth2, minHeight, maxHeight2));
        int width = placeable.getWidth();
        int height = placeable.getHeight();
        PlaceChildAction placeAction = new PlaceChildAction(placeable, (byte) 3);
        // The layout size is the child's measured size, which need not equal the fixed constraint.
        // The child is placed through PlaceChildAction with variant byte 3.
        return measureScope.layout(width, height, EmptyLines.INSTANCE, placeAction);
    }
}
