/*
 * Written from their callers (MovieDetailContent's action cards and its translate card): a clickable material3 Card
 * with the caller's modifier and shape, and an ElevatedCard that can be disabled; the content is the card's column
 * scope lambda.
 */
package unnamed;

import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;

public final class CardComposables {
    private CardComposables() {
    }

    public static void renderCard(Lambda0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors,
            Object elevation, Object border, Function3 content, Composer composer, int changed, int defaults) {
        // defaults: enabled(2), colors(4), elevation(5), border(6), interactionSource(7); shape(3) when none is given
        CardKt.Card(onClick, modifier == null ? Modifier.Companion : modifier, true, shape, null, null, null, null,
                content, composer, 0, 4 | 16 | 32 | 64 | 128 | (shape == null ? 8 : 0));
    }

    public static void renderCardHighlighted(Lambda0 onClick, Modifier modifier, boolean enabled, Shape shape,
            Object colors, Object elevation, Function3 content, Composer composer, int changed, int defaults) {
        // defaults: shape(3), colors(4), elevation(5), interactionSource(6)
        CardKt.ElevatedCard(onClick, modifier == null ? Modifier.Companion : modifier, enabled, null, null, null, null,
                content, composer, 0, 8 | 16 | 32 | 64);
    }
}
