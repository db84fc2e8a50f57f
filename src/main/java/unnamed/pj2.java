/*
 * Thin holder under the obfuscated name pj2 (an R8 grab-bag): k is material3's plain Card (elevation a CardElevation or ContentRenderer's cb0); P is the star icon its caller draws on
 * favourite channels, material-icons-core's Icons.Filled.Star.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class pj2 {
    private pj2() {
    }

    /** Icons.Filled.Star. */
    public static ImageVector P() {
        return StarKt.getStar(Icons.Filled.INSTANCE);
    }

    /** material3's Card(modifier, shape, colors, elevation, border) { content } (not clickable). */
    public static void k(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.CardColors colors, Object elevation,
            androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.CardElevation cardElevation = elevation instanceof cb0
                ? cardElevation((cb0) elevation, composer) : (androidx.compose.material3.CardElevation) elevation;
        androidx.compose.material3.CardKt.Card(modifier, shape, colors, cardElevation, border, content, composer, changed, defaults);
    }

    /** ContentRenderer's cb0 as CardDefaults.cardElevation(default, pressed, focused); hovered, dragged, disabled default. */
    private static androidx.compose.material3.CardElevation cardElevation(cb0 elevation, androidx.compose.runtime.Composer composer) {
        try {
            return (androidx.compose.material3.CardElevation) CARD_ELEVATION.invoke(
                    androidx.compose.material3.CardDefaults.INSTANCE, elevation.defaultElevation, elevation.pressedElevation,
                    elevation.focusedElevation, 0f, 0f, 0f, composer, 0, 0x38);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** CardDefaults.cardElevation(defaultElevation, pressed, focused, hovered, dragged, disabled), JVM name cardElevation-aqJV_2Y. */
    private static final java.lang.invoke.MethodHandle CARD_ELEVATION;

    static {
        try {
            CARD_ELEVATION = java.lang.invoke.MethodHandles.publicLookup().findVirtual(
                    androidx.compose.material3.CardDefaults.class, "cardElevation-aqJV_2Y",
                    java.lang.invoke.MethodType.methodType(androidx.compose.material3.CardElevation.class, float.class,
                            float.class, float.class, float.class, float.class, float.class,
                            androidx.compose.runtime.Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** EpisodeDetailLambda's two card buttons: material3 IconButton(onClick, modifier, enabled, colors, content). */
    public static void n(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IconButtons.iconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }

    /** ComposeContentRenderer case 6: material3's clickable Card(onClick, modifier, enabled, shape, colors, elevation, border) { content }. */
    public static void j(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.CardColors colors,
            androidx.compose.material3.CardElevation elevation, androidx.compose.foundation.BorderStroke border,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.CardKt.Card(onClick, modifier, enabled, shape, colors, elevation, border, null, content,
                composer, changed, defaults);
    }
}
