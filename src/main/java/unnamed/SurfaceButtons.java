/*
 * Written from its caller ThemeSettingsScreen (the card editor's swatches and option buttons:
 * surfaceButton(onClick, modifier or null, shape, null, content, composer, changed, defaults)): material3's
 * clickable Surface(onClick, modifier, shape) { content } with the theme's colours.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceButtons {
    private SurfaceButtons() {
    }

    public static void surfaceButton(Function0 onClick, Modifier modifier, Shape shape, Object unused, Function2 content,
            Composer composer, int changed, int defaults) {
        // colour, content colour, elevation, border and interaction source at their defaults
        int surfaceDefaults = (1 << 4) | (1 << 5) | (1 << 6) | (1 << 7) | (1 << 8) | (1 << 9);
        ScreenSurface.surface(onClick, modifier != null ? modifier : Modifier.Companion, true, shape, 0L, 0L, 0.0F, null,
                null, content, composer, 0, surfaceDefaults);
    }
}
