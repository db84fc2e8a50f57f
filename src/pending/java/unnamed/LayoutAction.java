/*
 * Places one measured child at the origin of its parent during placement, and the byte
 * switching_field chooses the call. Cases 1, 5, 7 and 9 use PlacementContext.place, while 0, 2, 3,
 * 6, 8 and any unlisted value use placeRelative. Case 4 computes the position by hand from the
 * layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;

public final class LayoutAction implements UnaryFunction {

    public final byte switching_field;
    public final MeasuredPlaceable measuresResult;

    public LayoutAction(MeasuredPlaceable measuresResult, byte layer_placer_number) {
        this.switching_field = layer_placer_number;
        this.measuresResult = measuresResult;
    }

    @Override
    public final Object invoke(Object layoutCoordinates_object) {
        // Becomes true when the child should stay at x 0. That happens for a left-to-right
        // direction, or for a parent width of 0, where mirroring would give a negative x equal to
        // minus the child width.
        boolean bracket_defer = false;
        Unit z = Unit.INSTANCE;
        MeasuredPlaceable measuresResult = this.measuresResult;
        PlacementContext placer = (PlacementContext) layoutCoordinates_object;
        long placeRelativeWithLayer_zero = 0;
        byte b = this.switching_field;
        switch (b) {
            default: {
                PlacementContext.placeRelative(placer, measuresResult, 0, 0);
                return z;
            }
            case 1: {
                PlacementContext.place(placer, measuresResult, 0, 0);
                return z;
            }
            case 2: {
                PlacementContext.placeRelative(placer, measuresResult, 0, 0);
                return z;
            }
            case 3: {
                PlacementContext.placeRelative(placer, measuresResult, 0, 0);
                return z;
            }
            case 4: {
                LayoutDirection direction_layout = placer.getLayoutDirection();
                if (direction_layout == LayoutDirection.Ltr || placer.getParentWidth() == 0) {
                    bracket_defer = true;
                }
                if (bracket_defer) {
                    placer.prepareForPlacement(measuresResult);
                    // The offset packs x in the upper 32 bits and y in the lower 32, so 0 is the
                    // top-left corner; the child's apparentOffset is added on top.
                    measuresResult.placeAt(OffsetMath.plus(placeRelativeWithLayer_zero, measuresResult.apparentOffset), 0.0f, null);
                } else {
                    // Mirror the x position for right-to-left layouts.
                    long mirroredOffset = ((long) (placer.getParentWidth() - measuresResult.width)) << 32;
                    // Example: a parent width of 300 and a child width of 100 give x 200, stored
                    // as 200L << 32 with y 0. prepareForPlacement runs before placeAt on both
                    // branches.
                    placer.prepareForPlacement(measuresResult);
                    measuresResult.placeAt(OffsetMath.plus(mirroredOffset, measuresResult.apparentOffset), 0.0f, null);
                }
                return z;
            }
            case 5: {
                PlacementContext.place(placer, measuresResult, 0, 0);
                return z;
            }
            case 6: {
                PlacementContext.placeRelative(placer, measuresResult, 0, 0);
                return z;
            }
            case 7: {
                PlacementContext.place(placer, measuresResult, 0, 0);
                return z;
            }
            case 8: {
                PlacementContext.placeRelative(placer, measuresResult, 0, 0);
                return z;
            }
            case 9: {
                PlacementContext.place(placer, measuresResult, 0, 0);
                return z;
            }
            case 0: {
                PlacementContext.placeRelative(placer, measuresResult, 0, 0);
                return z;
            }
        }
    }
}
