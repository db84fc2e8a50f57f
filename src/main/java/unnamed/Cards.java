/*
 * Thin holder. clickableCard (ComposeScreenLambda's clickable cards, which the decompile names under SnapshotStateKt):
 * material3's Card(onClick, modifier, shape, colors, content); mask bit 8 takes the default colours. Enabled,
 * elevation, border and interaction source stay the library's defaults. card (written from its caller
 * ThemeSettingsScreen, case 10: card(modifier, shape, cardColors, null, null, content, composer, 196614, 24)): a
 * Surface in the card's container colour around the column content.
 */
package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Cards {
    private Cards() {
    }

    public static void clickableCard(Function0 onClick, Modifier modifier, Shape shape, CardColors colors, Function3 content,
            Composer composer, int changed, int defaults) {
        int libraryDefaults = (1 << 2) | (1 << 5) | (1 << 6) | (1 << 7) | ((defaults & 8) != 0 || colors == null ? 1 << 4 : 0);
        CardKt.Card(onClick, modifier, true, shape, colors, null, null, null, content, composer, 0, libraryDefaults);
    }

    public static void card(Modifier modifier, Shape shape, CardPalette colors, Object elevation, Object border,
            Function3 content, Composer composer, int changed, int defaults) {
        Function2 body = (c, ch) -> {
            content.invoke(null, c, 1);
            return Unit.INSTANCE;
        };
        ScreenSurface.a(modifier, shape, colors.containerColor, Color2.FOREGROUND, 0.0F, 0.0F, null, body, composer, 0, 0);
    }
}
