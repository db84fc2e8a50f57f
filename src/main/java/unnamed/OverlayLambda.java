/*
 * Draws one overlay row for a numeric value: an icon followed by text made from
 * resources.durationFormat filled with PlayerUiKt.formatDuration(value). It runs as a
 * four-argument lambda that receives a scope, a boolean, the composer and a changed-flags int. The
 * changed flags decide whether the row is emitted or the group is skipped.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.Arrays;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class OverlayLambda implements u02 {
    public final StringResources resources;
    public final long value;

    public OverlayLambda(StringResources resources, long value) {
        this.resources = resources;
        this.value = value;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2, Object o3) {
        ColumnScope scope = (ColumnScope) o;
        ((Boolean) o1).getClass();
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        scope.getClass();
        // The second argument is false only when bit 7 of changed is set and bit 0 is clear, for
        // example changed = 128; in that case composer.Y runs and nothing is emitted.
        if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
            Modifier modifierFactory = zw3.r;
            Modifier modifier = fv6.O(rz5.e(modifierFactory, 1.0F), 16.0F);
            Alignment.Vertical alignment = n60.D;
            MeasurePolicy measurePolicy = vh5.a(qs.a, alignment, composer, 48);
            // The hash is taken from composer.T before the node starts and is written later only
            // when it differs from the stored one.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = fi.I(composer, modifier);
            rm0.d.getClass();
            Function0 nodeFactory = qm0.b;
            // From i0 to q(true) the calls bracket one node: it is created or reused, its measure
            // policy, locals, key hash and modifier are set, and then the icon, spacer and text
            // are emitted as its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            j53.M(qm0.f, composer, measurePolicy);
            j53.M(qm0.e, composer, locals);
            Function2 setKeyHash = qm0.g;
            // A new node always gets the hash; an existing node gets it only when composer.Q
            // returns a different value.
            if (composer.getInserting() || !rl2.g(composer.rememberedValue(), hashCode)) {
                de4.t(hashCode, composer, hashCode, setKeyHash);
            }
            j53.M(qm0.d, composer, contentModifier);
            ImageVector icon = i43.z();
            long color = oi0.f;
            // Icon and text share oi0.f, so both render in the same colour.
            we2.a(icon, null, null, color, composer, 3120, 4);
            x43.e(composer, rz5.o(modifierFactory, 12.0F));
            // The format gets exactly one argument, so durationFormat must hold a single
            // placeholder for the formatted value.
            gi6.b(String.format(resources.durationFormat, Arrays.copyOf(new Object[]{PlayerUiKt.formatDuration(value)}, 1)), null, color, 0L, null, nx1.w, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
