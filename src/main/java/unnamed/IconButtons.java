/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): material3's IconButton (onClick, modifier, enabled, colors, interactionSource, content; the $default mask
 * of the caller leaves enabled, colors and interactionSource at their defaults).
 * Thin holder under the name ChannelListContent uses: iconButton(onClick, icon, contentDescription, ...) is an
 * IconButton with the icon inside, the trimmed colour and modifier arguments at their defaults.
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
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

    public static void iconButton(Function0 onClick, ImageVector icon, String contentDescription, Modifier modifier,
            Object colors, long tint, Object interactionSource, Composer composer, int changed, int defaults) {
        Function2 content = ComposeUtils.R(-1920466021, (Function2) (c, ch) -> {
            NavigationUi.icon(icon, contentDescription, (Composer) c);
            return kotlin.Unit.INSTANCE;
        }, composer);
        // defaults: modifier(1) when none, enabled(2), colors(3), interactionSource(4)
        IconButtonKt.IconButton(onClick, modifier, true, null, null, content, composer, 0,
                (modifier == null ? 1 << 1 : 0) | (1 << 2) | (1 << 3) | (1 << 4));
    }
}
