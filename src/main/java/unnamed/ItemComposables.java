/*
 * Written from its callers (MovieDetailContent's versions list and genre chips): a chip with a text label that is
 * marked while selected and runs onClick on a tap (material3 FilterChip), and the cards' rounded clip. The chip's
 * parameters come in the order R8 left them: the change and default flags first.
 */
package unnamed;

import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemComposables {
    private ItemComposables() {
    }

    public static void renderListItem(int changed, int defaults, Lambda0 onClick, Composer composer, Modifier modifier,
            String text, boolean selected) {
        Function2 label = ComposeUtils.R(-1459359600, (Function2) (c, ch) -> {
            NavigationUi.text(text, 0L, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        // defaults: enabled(4), leadingIcon(5), trailingIcon(6), shape(7), colors(8), elevation(9), border(10),
        // interactionSource(11)
        ChipKt.FilterChip(selected, onClick, label, modifier == null ? Modifier.Companion : modifier, false, null, null,
                null, null, null, null, null, composer, 0, 0, 0xff0);
    }

    /** Modifier.clip(RoundedCornerShape(radius)). */
    public static Modifier clip(Modifier modifier, float radius, int flags) {
        return ClipKt.clip(modifier, ShapeFactory.rounded(radius));
    }
}
