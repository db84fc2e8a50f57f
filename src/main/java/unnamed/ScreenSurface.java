/*
 * Thin holder under the obfuscated name ScreenSurface (ChannelListLambda's title, loading banner and overlay): a is
 * material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content), whose
 * JVM name Surface-T9BRK9s Java cannot spell, reached through a MethodHandle with the caller's masks. card is the
 * clickable Card that AppHelpers.GradientCard hands on to.
 * Written from its caller (PlayerScreen's list toggle: surface(onClick, modifier, false, shape, color, 0, 0,
 * border, null, content, composer, 6, 740)): material3's clickable Surface(onClick, modifier, enabled, shape,
 * color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content), JVM name
 * Surface-o_FOJdg, through a MethodHandle. R8 dropped shadowElevation; the caller's $default mask (740:
 * enabled, contentColor, tonalElevation, shadowElevation and interactionSource at their defaults) is the real
 * function's, so the placeholders it passes for those are not used.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardKt;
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
import kotlin.jvm.functions.Function3;

public final class ScreenSurface {
    private static final MethodHandle SURFACE;
    private static final MethodHandle CLICKABLE_SURFACE;

    static {
        try {
            SURFACE = MethodHandles.publicLookup().findStatic(SurfaceKt.class, "Surface-T9BRK9s",
                    MethodType.methodType(void.class, Modifier.class, Shape.class, long.class, long.class, float.class,
                            float.class, BorderStroke.class, Function2.class, Composer.class, int.class, int.class));
            CLICKABLE_SURFACE = MethodHandles.publicLookup().findStatic(SurfaceKt.class, "Surface-o_FOJdg",
                    MethodType.methodType(void.class, Function0.class, Modifier.class, boolean.class, Shape.class,
                            long.class, long.class, float.class, float.class, BorderStroke.class,
                            MutableInteractionSource.class, Function2.class, Composer.class, int.class, int.class,
                            int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ScreenSurface() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        try {
            SURFACE.invoke(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content,
                    composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** The clickable Card(onClick, modifier, enabled) around the content with the theme's shape, colours and elevation. */
    public static void card(Function0 onClick, Modifier modifier, boolean enabled, Function2 content, Composer composer) {
        Function3 column = ComposeUtils.R(-1869357512, (Function3) (scope, c, ch) -> content.invoke(c, 0), composer);
        // defaults: shape(3), colors(4), elevation(5), border(6), interactionSource(7)
        CardKt.Card(onClick, modifier, enabled, null, null, null, null, null, column, composer, 0,
                (1 << 3) | (1 << 4) | (1 << 5) | (1 << 6) | (1 << 7));
    }

    public static void surface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color,
            long contentColor, float tonalElevation, BorderStroke border, MutableInteractionSource interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        try {
            CLICKABLE_SURFACE.invoke(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, 0f, border,
                    interactionSource, content, composer, 0, 0, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) (ThemeSettingsScreen's preview). */
    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
