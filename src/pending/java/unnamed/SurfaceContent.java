/*
 * Composable content that lays out a column node. It first renders the title, content callback,
 * description, enabled flag and duration through fv6.m with padding, then invokes slot with a
 * weight of 1 filling the rest. Changed flags decide whether the body runs or the group is
 * skipped.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SurfaceContent implements t02 {
    public final String title;
    public final e02 content;
    public final String description;
    public final boolean enabled;
    public final long durationMs;
    public final nl0 slot;

    public SurfaceContent(String title, e02 content, String description, boolean enabled, long durationMs, nl0 slot) {
        this.title = title;
        this.content = content;
        this.description = description;
        this.enabled = enabled;
        this.durationMs = durationMs;
        this.slot = slot;
    }

    @Override
    public final Object b(Object scope, Object composer, Object flags) {
        kg4 column = (kg4) scope;
        Composer cp = (Composer) composer;
        int value = (Integer) flags;
        column.getClass();
        // When bits 6 carry no information yet, adds 4 if the column changed and 2 if not.
        if ((value & 6) == 0) {
            value |= cp.changed(column) ? 4 : 2;
        }
        // The body runs unless the flags report nothing changed; otherwise Y skips the group.
        if (cp.shouldExecute((value & 19) != 18, value & 1)) {
            Modifier modifier = fv6.N(rz5.c, column);
            hj0 measurePolicy = fj0.a(qs.c, n60.F, cp, 0);
            int compoundKeyHash = Long.hashCode(cp.getCompositeKeyHashCode());
            nk4 currentCompositionLocals = cp.getCurrentCompositionLocalMap();
            Modifier materialized = fi.I(cp, modifier);
            rm0.d.getClass();
            un0 constructor = qm0.b;
            cp.startReusableNode();
            // While inserting, a new node is created from the constructor; otherwise the existing
            // node is reused.
            if (cp.getInserting()) {
                cp.createNode(constructor);
            } else {
                cp.useNode();
            }
            j53.M(qm0.f, cp, measurePolicy);
            j53.M(qm0.e, cp, currentCompositionLocals);
            r updater = qm0.g;
            // The compound key hash is written only on insert or when the stored value differs,
            // which avoids a redundant update.
            if (cp.getInserting() || !rl2.g(cp.rememberedValue(), compoundKeyHash)) {
                de4.t(compoundKeyHash, cp, compoundKeyHash, updater);
            }
            j53.M(qm0.d, cp, materialized);
            Modifier modifier2 = fv6.P(rz5.e(zw3.r, 1.0F), 16.0F, 8.0F);
            fv6.m(title, content, description, enabled, modifier2, durationMs, null, cp, 24576, 64);
            f83 weightSpec = new f83(1.0F, true);
            Integer zero = 0;
            // The slot receives a weight of 1 with fill true, so it takes the space left below the
            // rendered header.
            slot.b(weightSpec, cp, zero);
            cp.endNode();
        } else {
            cp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
