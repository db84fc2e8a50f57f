/*
 * Two-argument composable lambda, hence super(2), taking a composer and a change mask. Unless told
 * to skip, it combines modifier s, shape t, a color from lb6.d with u and v, border w and the
 * value e0 gives for x into one modifier, then appends a tb6 element. It then opens one layout
 * node, writes its measure policy, locals, composite hash and modifier, and runs content inside
 * it.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ib6 extends Lambda implements s02 {
    public final Modifier s;
    public final Shape t;
    public final long u;
    public final float v;
    public final BorderStroke w;
    public final float x;
    public final Function2 y;

    public ib6(Modifier modifier, Shape shape, long color, float tonalElevation, BorderStroke border, float shadowElevation, Function2 content) {
        super(2);
        s = modifier;
        t = shape;
        u = color;
        v = tonalElevation;
        w = border;
        x = shadowElevation;
        y = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        // Only the low two bits of the second argument matter; when they equal 2 and composer.F()
        // is true, composer.Y() runs and nothing is emitted.
        if (changed == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        }
        long surfaceColor = lb6.d(u, v, composer);
        Object density = composer.consume(wn0.h);
        float x = this.x;
        float elevationPx = RuntimeMangled.toPx((Density) density, x);
        Modifier surfaceModifier = jq5.a(lb6.c(s, t, surfaceColor, w, elevationPx), false, vf4.W);
        ul block = new ul(2, null, (byte) 3);
        Modifier inputModifier = SuspendingPointerInputFilterKt.pointerInput(surfaceModifier, unit, block::invoke);
        MeasurePolicy measurePolicy = e40.c(n60.t, true);
        int hash = fv6.B(composer);
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = fi.I(composer, inputModifier);
        rm0.d.getClass();
        Function0 factory = qm0.b;
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        j53.M(qm0.f, composer, measurePolicy);
        j53.M(qm0.e, composer, locals);
        Function2 setHash = qm0.g;
        // The hash setter runs only while inserting or when the stored hash differs from hash.
        if (composer.getInserting() || !rl2.g(composer.rememberedValue(), hash)) {
            de4.t(hash, composer, hash, setHash);
        }
        j53.M(qm0.d, composer, materialized);
        Integer zero = 0;
        // content is invoked with 0 as its second argument, after every node property is set and
        // before composer.q(true).
        y.invoke(composer, zero);
        composer.endNode();
        return unit;
    }
}
