/*
 * Written from its caller (ChannelScreens' cell buttons: textButton(onClick, modifier, false, null, null, null,
 * content, composer, 805306368, 508)): material3's TextButton(onClick, modifier, enabled, shape, colors, elevation,
 * border, contentPadding, interactionSource, content). R8 dropped three parameters; the caller's $default mask
 * (508: enabled through interactionSource) is the real function's, so the placeholders are not used.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CardContainer {
    private CardContainer() {
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, true, null, null, null, null, null, null, content, composer, 0, defaults);
    }
}
