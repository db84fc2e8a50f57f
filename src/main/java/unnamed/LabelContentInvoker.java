/*
 * Holds the arguments for one i43.d call and replays them each time it is invoked with a composer,
 * so the same content, label, modifier and colors can be drawn again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LabelContentInvoker implements s02 {
    public final Function0 content;
    public final String label;
    public final Modifier modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final short layoutFlags;
    public final byte layoutMask;

    public LabelContentInvoker(Function0 content, String label, Modifier modifier, long backgroundColor, long contentColor, int layoutFlags, int layoutMask) {
        this.content = content;
        this.label = label;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        // These narrowing casts keep only the low bits: 70000 stored as a short becomes 4464, and
        // a mask of 300 stored as a byte becomes 44.
        this.layoutFlags = (short) layoutFlags;
        this.layoutMask = (byte) layoutMask;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 1 is always set before the value goes to b63.M; for example, layoutFlags 6 becomes
        // 7.
        int flags = b63.M(this.layoutFlags | 1);
        i43.d(this.content, this.label, this.modifier, this.backgroundColor, this.contentColor, composer, flags, this.layoutMask);
        return Unit.INSTANCE;
    }
}
