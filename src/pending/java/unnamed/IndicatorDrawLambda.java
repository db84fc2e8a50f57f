/*
 * Draws one dot on an oc1 scope. Its color comes from colorProvider.pickDuration(enabled, true),
 * its radius is half of e0(4.0F), and the packed FloatPayload value is passed through as size.
 */
package unnamed;

import kotlin.Unit;

public final class IndicatorDrawLambda extends AbstractLambda implements s02 {
    public final TimingSet colorProvider;
    public final boolean enabled;

    public IndicatorDrawLambda(TimingSet colorProvider, boolean enabled) {
        super(2);
        this.colorProvider = colorProvider;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object target, Object packedValue) {
        final oc1 drawScope = (oc1) target;
        long size = ((FloatPayload) packedValue).a;
        d06 defaults = d06.a;
        boolean enabled = this.enabled;
        final TimingSet colorProvider = this.colorProvider;
        final long dotColor = colorProvider.pickDuration(enabled, true);
        final float dotRadius = drawScope.e0(4.0F) / 2.0F;
        oc1.i0(drawScope, dotColor, dotRadius, size, null, 120);
        return Unit.INSTANCE;
    }
}
