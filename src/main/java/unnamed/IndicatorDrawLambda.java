/*
 * Draws one dot on an oc1 scope. Its color comes from colorProvider.pickDuration(enabled, true),
 * its radius is half of e0(4.0F), and the packed FloatPayload value is passed through as size.
 * (A copy of material3's SliderDefaults track stop-indicator lambda: TimingSet is SliderColors and
 * pickDuration its trackColor; oc1 is the DrawScope, wrapped in DrawContext, e0 its Dp toPx.)
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.SliderDefaults;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class IndicatorDrawLambda extends Lambda implements s02 {
    public final TimingSet colorProvider;
    public final boolean enabled;

    public IndicatorDrawLambda(TimingSet colorProvider, boolean enabled) {
        super(2);
        this.colorProvider = colorProvider;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object target, Object packedValue) {
        final DrawContext drawScope = new DrawContext((DrawScope) target);
        long size = ((Offset) packedValue).getPackedValue();
        SliderDefaults defaults = SliderDefaults.INSTANCE;
        boolean enabled = this.enabled;
        final TimingSet colorProvider = this.colorProvider;
        final long dotColor = colorProvider.pickDuration(enabled, true);
        final float dotRadius = drawScope.scope.getDensity() * 4.0F / 2.0F;
        DrawContext.drawCircle(drawScope, dotColor, dotRadius, size, null, 120);
        return Unit.INSTANCE;
    }
}
