/*
 * Thin holder under the obfuscated name og5: a is material3's rippleOrFallbackImplementation-9IZ8Weo
 * (bounded, radius, color, composer, changed, defaults), the indication of jb6, the clickable Surface's
 * content lambda. Its JVM name is mangled, so it is called through a MethodHandle.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.material3.RippleKt;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class og5 {
    private og5() {
    }

    private static final MethodHandle RIPPLE;

    static {
        try {
            RIPPLE = MethodHandles.publicLookup().findStatic(RippleKt.class, "rippleOrFallbackImplementation-9IZ8Weo",
                    MethodType.methodType(Indication.class, boolean.class, float.class, long.class, Composer.class,
                            int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** rippleOrFallbackImplementation(bounded, radius, color), masks handed on. */
    public static Indication a(boolean bounded, float radius, long color, Composer composer, int changed, int defaults) {
        try {
            return (Indication) RIPPLE.invoke(bounded, radius, color, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
