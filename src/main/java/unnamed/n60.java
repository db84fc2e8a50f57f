/*
 * Thin holder (R8's BoxScopeInstance with Alignment.Companion's constants merged in, under the obfuscated
 * name n60): the static fields are androidx.compose.ui.Alignment.Companion constants in the companion's
 * declaration order (t TopStart, v TopEnd, w CenterStart, x Center, z BottomStart, A BottomCenter, C Top,
 * D CenterVertically, F Start, G CenterHorizontally); J is the box scope, whose b hands on to
 * BoxScopeInstance.align.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class n60 {
    private n60() {}

    public static final n60 J = new n60();

    /** BoxScope.align(modifier, alignment). */
    public Modifier b(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    public static final b20 t = new b20(Alignment.Companion.getTopStart());
    public static final Alignment v = Alignment.Companion.getTopEnd();
    public static final Alignment w = Alignment.Companion.getCenterStart();
    public static final Alignment x = Alignment.Companion.getCenter();
    public static final Alignment z = Alignment.Companion.getBottomStart();
    public static final BoxAlignment A = new BoxAlignment(Alignment.Companion.getBottomCenter());
    public static final Alignment.Vertical C = Alignment.Companion.getTop();
    public static final a20 D = new a20(Alignment.Companion.getCenterVertically());
    public static final HorizontalAlign F = new HorizontalAlign(Alignment.Companion.getStart());
    public static final Alignment.Horizontal G = Alignment.Companion.getCenterHorizontally();
}
