/*
 * Thin holder under the name ComposeFacade (an R8 grab-bag, as MovieSortComposables calls it): mutableStateOf
 * hands on to SnapshotStateKt.mutableStateOf with the structural policy; clickableCard is the app's clickable
 * card (onClick, modifier, shape, colors, content; $default bit 2 = shape, bit 3 = colors), handed on to
 * material3's Card(onClick, modifier, enabled, shape, colors, ...) with the other parameters at their defaults.
 */
package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposeFacade {
    private ComposeFacade() {
    }

    /** mutableStateOf(value, structuralEqualityPolicy()). */
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Card(onClick, modifier, shape, colors) { content }: a shape or colours left out (bit 2, 3 or null) take the theme's. */
    public static void clickableCard(Function0 onClick, Modifier modifier, Shape shape, CardColors colors,
            Function3 content, Composer composer, int changed, int defaults) {
        // Card's own defaults: enabled(2), shape(3), colors(4), elevation(5), border(6), interactionSource(7)
        int cardDefaults = (1 << 2) | (1 << 5) | (1 << 6) | (1 << 7);
        if ((defaults & 4) != 0 || shape == null) {
            cardDefaults |= 1 << 3;
        }
        if ((defaults & 8) != 0 || colors == null) {
            cardDefaults |= 1 << 4;
        }
        CardKt.Card(onClick, modifier, true, shape, colors, null, null, null, content, composer, 0, cardDefaults);
    }
}
