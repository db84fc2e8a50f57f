/*
 * A two-argument lambda (composer and changed flags) that wraps the captured content B in one
 * layout node. The node's modifier adds lb6.c styling and an a60.n clickable to s. The color comes
 * from lb6.d(u, v), A is converted through the current wn0.h local before styling, y is passed as
 * the enabled flag, and z as the click target.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class jb6 extends Lambda implements s02 {
    public final Modifier s;
    public final Shape t;
    public final long u;
    public final float v;
    public final BorderStroke w;
    public final MutableInteractionSource x;
    public final boolean y;
    public final c02 z;
    public final float A;
    public final Function2 B;

    public jb6(Modifier modifier, Shape colors, long durationMillis, float strokeWidth, BorderStroke shape, MutableInteractionSource tickSpec, boolean enabled, c02 onChange, float density, Function2 content) {
        super(2);
        this.s = modifier;
        this.t = colors;
        this.u = durationMillis;
        this.v = strokeWidth;
        this.w = shape;
        this.x = tickSpec;
        this.y = enabled;
        this.z = onChange;
        this.A = density;
        this.B = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipping needs bits 0 and 1 equal to 2 and composer.F() returning true; changed values 3
        // or 0 always compose.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CompositionLocal local = tk2.a;
            Modifier sized = this.s.then(mw3.r);
            long color = lb6.d(this.u, this.v, composer);
            Object densityValue = composer.consume(wn0.h);
            float floatValue = RuntimeMangled.toPx((Density) densityValue, this.A);
            Modifier surface = lb6.c(sized, this.t, color, this.w, floatValue);
            boolean enabled = this.y;
            Indication indication = og5.a(false, 0.0f, 0L, composer, 0, 7);
            Modifier clickable = a60.n(surface, this.x, indication, enabled, null, this.z, 24);
            MeasurePolicy policy = e40.c(n60.t, true);
            int i = fv6.B(composer);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = fi.I(composer, clickable);
            Function0 factory = qm0.b;
            rm0.d.getClass();
            Function2 setHash = qm0.g;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Node setup: the policy from e40.c(n60.t, true), the captured locals and the
            // clickable modifier, with the hash rewritten only for a new node or a differing
            // value.
            j53.M(qm0.f, composer, policy);
            j53.M(qm0.e, composer, locals);
            if (composer.getInserting() || !rl2.g(composer.rememberedValue(), i)) {
                de4.t(i, composer, i, setHash);
            }
            j53.M(qm0.d, composer, materialized);
            Integer valueOf = 0;
            // Content runs inside the node with zero changed flags, and q(true) then closes the
            // node.
            this.B.invoke(composer, valueOf);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
