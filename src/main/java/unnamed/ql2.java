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

    /** ComposeContentRenderer case 1: material3 Button(onClick, modifier, enabled, shape, colors, elevation, border) { content }. */
    public static void h(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, androidx.compose.foundation.BorderStroke border, Function3 content, Composer composer,
            int changed, int defaults) {
        Buttons.button(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** ComposeContentRenderer case 1: the remove button's icon (Icons.Filled.Delete in the error color). */
    public static final kotlin.jvm.functions.Function2 f = (composer, changed) -> {
        Composer c = (Composer) composer;
        we2.a(androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE),
                null, null, xi0.w(c.consume(yi0.a)), c, 0, 4);
        return kotlin.Unit.INSTANCE;
    };
}
