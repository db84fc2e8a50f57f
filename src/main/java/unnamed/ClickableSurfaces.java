/*
 * Thin holder under the name ClickableSurfaces (as ContentScreen's series page calls it): its card and its text
 * button take the movie page's shapes, CardComposables.renderCard (a Card) and renderCardHighlighted (an
 * ElevatedCard), with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;

public final class ClickableSurfaces {
    private ClickableSurfaces() {
    }

    private static Lambda0 lambda0(NoArgFunction onClick) {
        return () -> onClick.invoke();
    }

    public static void card(NoArgFunction onClick, Modifier modifier, boolean enabled, Shape shape, Object colors,
            Object elevation, Object border, Function3 content, Composer composer, int changed, int defaults) {
        CardComposables.renderCard(lambda0(onClick), modifier, enabled, shape, colors, elevation, border, content,
                composer, changed, defaults);
    }

    public static void textButton(NoArgFunction onClick, Modifier modifier, boolean enabled, Shape shape,
            Object colors, Object elevation, Function3 content, Composer composer, int changed, int defaults) {
        CardComposables.renderCardHighlighted(lambda0(onClick), modifier, enabled, shape, colors, elevation, content,
                composer, changed, defaults);
    }
}
