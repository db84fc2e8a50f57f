/*
 * Written from its callers (MovieDetailContent): the float value of a packed TextUnit (TextUnit.getValue, inlined by
 * R8), and the font size of a text style as a packed TextUnit (TextStyle.getFontSize, whose JVM name Java cannot
 * spell, through a MethodHandle).
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ColorMath {
    private ColorMath() {
    }

    private static final MethodHandle FONT_SIZE;

    static {
        try {
            FONT_SIZE = MethodHandles.publicLookup().findVirtual(TextStyle.class, "getFontSize-XSAIIZE",
                    MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static float luminance(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xffffffffL));
    }

    public static long fontSize(TextStyle style) {
        try {
            return (long) FONT_SIZE.invokeExact(style);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
