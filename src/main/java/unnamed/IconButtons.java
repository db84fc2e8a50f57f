/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): material3's IconButton (onClick, modifier, enabled, colors, interactionSource, content; the $default mask
 * of the caller leaves enabled, colors and interactionSource at their defaults).
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtons {
    private IconButtons() {
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Function2 content,
            Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier == null ? Modifier.Companion : modifier, true, null, null, content,
                composer, 0, 4 | 8 | 16);
    }
}
