/*
 * Thin holder under the name ProgressIndicator: material3 1.3.2's LinearProgressIndicator, reached through
 * MethodHandles because its JVM names are mangled (inline-class parameters). determinate is
 * LinearProgressIndicator-GJbTh5U (progress lambda, modifier, color, trackColor, strokeCap, gapSize,
 * drawStopIndicator); indeterminate is LinearProgressIndicator-rIrjwxo (modifier, color, trackColor, strokeCap,
 * gapSize), called by R8 with its arguments reordered (gapSize, strokeCap, $changed, $default, color, trackColor,
 * composer, modifier).
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    private static final MethodHandle DETERMINATE;
    private static final MethodHandle INDETERMINATE;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            DETERMINATE = lookup.findStatic(ProgressIndicatorKt.class, "LinearProgressIndicator-GJbTh5U",
                    MethodType.methodType(void.class, new Class<?>[] {Function0.class, Modifier.class, long.class, long.class,
                            int.class, float.class, Function1.class, Composer.class, int.class, int.class}));
            INDETERMINATE = lookup.findStatic(ProgressIndicatorKt.class, "LinearProgressIndicator-rIrjwxo",
                    MethodType.methodType(void.class, new Class<?>[] {Modifier.class, long.class, long.class, int.class,
                            float.class, Composer.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void determinate(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Function1 drawStopIndicator, Composer composer, int changed, int defaults) {
        try {
            DETERMINATE.invoke(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed,
                    defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    public static void indeterminate(float gapSize, int strokeCap, int changed, int defaults, long color, long trackColor,
            Composer composer, Modifier modifier) {
        try {
            INDETERMINATE.invoke(modifier, color, trackColor, strokeCap, gapSize, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** h05.a (CircularProgressIndicator) under the name LambdaBlock (the first commit) calls it by. */
    public static void a(float strokeWidth, int strokeCap, int changed, int defaults, long color, long trackColor,
            Composer composer, Modifier modifier) {
        h05.a(strokeWidth, strokeCap, changed, defaults, color, trackColor, composer, modifier);
    }

    /** h05.b (LinearProgressIndicator with a progress function) under LambdaBlock's name. */
    public static void b(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Function1 drawStopIndicator, Composer composer, int changed, int defaults) {
        h05.b(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, defaults);
    }
}
