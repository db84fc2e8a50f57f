/*
 * Layout modifier that measures its child with the incoming constraints and reports exactly the
 * child's width and height. Placement is left to a PlacementLambda over this node and the
 * placeable, and the node opts out of automatic invalidation.
 */
package unnamed;

public final class SizedLayoutNode extends ModifierNode implements LayoutNodeModifier {
    public boolean matchSize;
    public float sizeFactor;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext measureScope, ChildMeasurable measurable, long constraints) {
        PlacedChild placeable = measurable.measureWith(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlacementLambda layoutBlock = new PlacementLambda(this, placeable, (byte) 15);
        return measureScope.layout(width, height, EmptyList2.INSTANCE, layoutBlock);
    }
}
