/*
 * Draws a clipped, filled background and then a border whose thickness and colour depend on focus.
 * The background uses $amount and the border uses shape ph5.a, and the call is skipped when the
 * composer says so.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.Shape;

public final class FocusGlowBackground implements u02 {
    public final long $amount;
    public final boolean $focused;

    public FocusGlowBackground(long amount, boolean focused) {
        this.$amount = amount;
        this.$focused = focused;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2, Object o3) {
        ColumnScope scope = (ColumnScope) o;
        ((Boolean) o1).getClass();
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        scope.getClass();
        // The second argument is false only when bit 7 of changed is set and bit 0 is clear, for
        // example 128; then composer.Y runs and nothing is drawn.
        if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
            Modifier fillModifier = rz5.c;
            Shape shape = ph5.a;
            // Clipping to the same shape the border uses keeps the fill and the outline aligned.
            Modifier clipped = rc4.n(fillModifier, shape);
            Shape backgroundShape = mi4.j;
            Modifier background = n97.e(clipped, $amount, backgroundShape);
            boolean focused = this.$focused;
            // Focused items get a thicker border in a different color.
            e40.a(fv6.p(background, focused ? 3.0F : 1.0F, focused ? oi0.f : oi0.d, shape), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
