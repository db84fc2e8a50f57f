/*
 * Thin holder under the obfuscated name ql2: i is R8's trimmed call of material3 TextButton, handed on to
 * Buttons.textButton (which puts back the dropped border, contentPadding and interactionSource); BoxLayout is the
 * Favorites tab, handed on to FavoritesScreen.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ql2 {
    private ql2() {
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content). */
    public static void i(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        Buttons.textButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) as
     * ScreenContentLambda2's error panel calls it; the interaction source takes its default and the masks are handed on.
     */
    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues contentPadding, Function3 content, Composer composer,
            int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border,
                contentPadding, null, content, composer, changed, defaults | (1 << 8));
    }

    /** The Favorites tab (ScreenRouteContent cases 2 and 12): hands on to FavoritesScreen. */
    public static void BoxLayout(u02 onPlay, e02 onOpenMovie, e02 onOpenSeries, Modifier modifier, Composer composer,
            int changed) {
        FavoritesScreen.favoritesScreen(onPlay, onOpenMovie, onOpenSeries, modifier, composer, changed);
    }
}
