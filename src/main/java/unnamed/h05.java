/*
 * Thin holder under the obfuscated name h05 (R8's material3 ProgressIndicatorKt): a is the indeterminate
 * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) (CircularProgressIndicator-LxG7B9w,
 * whose JVM name Java source cannot spell, so through a MethodHandle), called by ComposeSectionLambda as
 * (strokeWidth, strokeCap, $changed, $default, color, trackColor, composer, modifier); the masks are the real ones.
 * b is LinearProgressIndicator-GJbTh5U (progress function first), the same way.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class h05 {
    private h05() {
    }

    private static final MethodHandle CIRCULAR;
    private static final MethodHandle LINEAR;

    static {
        try {
            CIRCULAR = MethodHandles.publicLookup().findStatic(ProgressIndicatorKt.class,
                    "CircularProgressIndicator-LxG7B9w", MethodType.methodType(void.class, Modifier.class, long.class,
                            float.class, long.class, int.class, Composer.class, int.class, int.class));
            LINEAR = MethodHandles.publicLookup().findStatic(ProgressIndicatorKt.class,
                    "LinearProgressIndicator-GJbTh5U", MethodType.methodType(void.class, kotlin.jvm.functions.Function0.class,
                            Modifier.class, long.class, long.class, int.class, float.class,
                            kotlin.jvm.functions.Function1.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * b: LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator), called
     * by TintedSubtitleItem's history card with the real masks.
     */
    public static void b(kotlin.jvm.functions.Function0 progress, Modifier modifier, long color, long trackColor,
            int strokeCap, float gapSize, kotlin.jvm.functions.Function1 drawStopIndicator, Composer composer,
            int changed, int defaults) {
        try {
            LINEAR.invoke(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed,
                    defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    public static void a(float strokeWidth, int strokeCap, int changed, int defaults, long color, long trackColor,
            Composer composer, Modifier modifier) {
        try {
            CIRCULAR.invoke(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
