/*
 * Thin holder under the obfuscated name lb6: material3's clickable Surface (Surface-o_FOJdg). R8 dropped one
 * of the two elevations from the call (the caller's $default mask has both bits 6 and 7 set, so both take
 * Surface's defaults); the masks are handed on unchanged. c and d are SurfaceKt's private Modifier.surface
 * and surfaceColorAtElevation, which the Surface content lambdas ib6/jb6 call through the library's
 * access$ bridges.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class lb6 {
    private lb6() {
    }

    private static final MethodHandle SURFACE;

    private static final MethodHandle SURFACE_MODIFIER;

    private static final MethodHandle SURFACE_COLOR;

    static {
        try {
            SURFACE_MODIFIER = MethodHandles.publicLookup().findStatic(SurfaceKt.class, "access$surface-XO-JAsU",
                    MethodType.methodType(Modifier.class, Modifier.class, Shape.class, long.class, BorderStroke.class,
                            float.class));
            SURFACE_COLOR = MethodHandles.publicLookup().findStatic(SurfaceKt.class,
                    "access$surfaceColorAtElevation-CLU3JFs",
                    MethodType.methodType(long.class, long.class, float.class, Composer.class, int.class));
            SURFACE = MethodHandles.publicLookup().findStatic(SurfaceKt.class, "Surface-o_FOJdg",
                    MethodType.methodType(void.class, new Class<?>[] {Function0.class, Modifier.class, boolean.class, Shape.class,
                            long.class, long.class, float.class, float.class, BorderStroke.class, MutableInteractionSource.class,
                            Function2.class, Composer.class, int.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource) { content }. */
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor,
            float tonalElevation, BorderStroke border, MutableInteractionSource interactionSource, Function2 content,
            Composer composer, int changed, int defaults) {
        try {
            SURFACE.invoke(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, 0.0F, border,
                    interactionSource, content, composer, changed, 0, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** Modifier.surface(shape, backgroundColor, border, shadowElevation in px). */
    public static Modifier c(Modifier modifier, Shape shape, long backgroundColor, BorderStroke border,
            float shadowElevation) {
        try {
            return (Modifier) SURFACE_MODIFIER.invoke(modifier, shape, backgroundColor, border, shadowElevation);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** surfaceColorAtElevation(color, elevation); R8 dropped the $changed 0. */
    public static long d(long color, float elevation, Composer composer) {
        try {
            return (long) SURFACE_COLOR.invoke(color, elevation, composer, 0);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** ComposeContentRenderer case 4: material3 Surface(modifier, shape, color, contentColor, tonal, shadow, border) { content }. */
    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        ComposeContentRendererJoins.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content,
                composer, changed, defaults);
    }
}
