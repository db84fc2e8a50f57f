/*
 * Written from its caller ScreenContentLambda (kind 13): material3's clickable Card(onClick, modifier, enabled, shape, colors, elevation,
 * border, content; R8 dropped interactionSource: null, its default); the masks are handed on, the default mask cut to the
 * library's nine parameters (the call sets bit 8, content, which has no default).
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CardRenderer {
    private CardRenderer() {
    }

    public static void card(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, CardColors colors,
            CardElevation elevation, BorderStroke border, Function3 content,
            Composer composer, int changed, int defaults) {
        CardKt.Card(onClick, modifier, enabled, shape, colors, elevation, border, null, content, composer,
                changed, defaults & 0xFF);
    }
}
