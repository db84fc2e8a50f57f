/*
 * Layout node that records the constraint of each measure pass in a state holder and exposes that
 * state as a value to consumers. Measuring passes the same constraint to the child and reports the
 * child's size unchanged.
 */
package unnamed;

public final class PagedLayoutNode implements tz5, ValueProvider {
    public final l76 state;

    public PagedLayoutNode() {
        long unspecified = SizeRange.UNSPECIFIED;
        // Starts as UNSPECIFIED until the first measure pass writes a real constraint.
        this.state = StateHolders.create(new PackedResolution(unspecified));
    }

    @Override // unnamed.tz5
    public final xo3 c(yo3 measureScope, so3 resolution, long constraint) {
        PackedResolution packedResolution = new PackedResolution(constraint);
        // The constraint is stored before measuring, so readers of provideValue see the one used
        // by the latest pass.
        this.state.k(null, packedResolution);
        ml4 placeable = resolution.A(constraint);
        int i = placeable.r;
        int i2 = placeable.s;
        LayoutAction layoutAction = new LayoutAction(placeable, (byte) 1);
        return measureScope.I(i, i2, EmptyList2.INSTANCE, layoutAction);
    }

    @Override // unnamed.ValueProvider
    public final Object provideValue(ProviderScope providerScope) {
        // Wraps the state in a flow adapter and returns the first value it yields in the given
        // scope.
        return AppHelpers.first(new StateFlowAdapter(this.state, (byte) 1), providerScope);
    }
}
