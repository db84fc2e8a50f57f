/*
 * Thin holder under the obfuscated name we2: a is material3's Icon(imageVector, contentDescription,
 * modifier, tint) (IconKt.Icon-ww6aTOc, whose JVM name Java source cannot spell, so through a
 * MethodHandle). The caller's $changed/$default masks are the real function's and are handed on as they are.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class we2 {
    private we2() {
    }

    private static final MethodHandle ICON;

    static {
        try {
            ICON = MethodHandles.publicLookup().findStatic(IconKt.class, "Icon-ww6aTOc", MethodType.methodType(void.class,
                    ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Icon of the vector a wf2 holds (MediaUiHelpers.InfoRow, ScreenContentLambda2's warning icon). */
    public static void a(wf2 icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        a(icon.vector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        try {
            ICON.invoke(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
