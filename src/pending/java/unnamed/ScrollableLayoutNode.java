/*
 * Layout modifier that measures its child and reports a size that either follows the child
 * directly or comes from an animation through lookaheadDelegate. Sizes are packed into one long,
 * with width in the high 32 bits and height in the low 32. lastSize keeps the latest size between
 * passes, and onReset sets it back to a fixed packed constant.
 */
package unnamed;

import kotlin.collections.EmptyMap;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class ScrollableLayoutNode extends ModifierNode {
    public MutableState2 offsetState;
    public SizeAnimationListener sizeModifier;
    public DeferredAnimation lookaheadDelegate;
    public long lastSize;

    @Override
    public final void onReset() {
        this.lastSize = -9223372034707292160L;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        long size;
        // When the scope reports attached, the child's size is used as it is and lastSize is not
        // updated.
        if (scope.isAttached()) {
            // For example, width 100 and height 50 pack to (100L << 32) | 50.
            size = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
        } else {
            DeferredAnimation sizeAnimation = this.lookaheadDelegate;
            int width = placeable.width;
            // Without an animation, the child's size is used directly and recorded in lastSize.
            if (sizeAnimation == null) {
                size = (long) width << 32 | placeable.height & 0xffffffffL;
                this.lastSize = size;
            } else {
                long position = placeable.height & 0xffffffffL | (long) width << 32;
                // The two TargetSizeLambda instances both capture this node and the measured size.
                // The animation's current value becomes the layout size and lastSize.
                AnimatedValue animated = sizeAnimation.animate(new TargetSizeLambda(this, position, (byte) 0), new TargetSizeLambda(this, position, (byte) 1));
                this.sizeModifier.getClass();
                size = ((IntSize) animated.getValue()).packedValue;
                this.lastSize = ((IntSize) animated.getValue()).packedValue;
            }
        }
        int layoutWidth = (int) (size >> 32);
        // Masking the low word gives the height, and the shift above gives the width.
        int layoutHeight = (int) (0xffffffffL & size);
        PlacementBlock placementBlock = new PlacementBlock(this, placeable, size);
        return scope.layout(layoutWidth, layoutHeight, EmptyMap.INSTANCE, placementBlock);
    }
}
