/*
 * Thin holder under the obfuscated name fc6 (ContentRenderer's parental switch): a is material3's
 * Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource) with R8's trimmed
 * parameter list (checked, onCheckedChange, modifier, enabled, colors) and its $default mask over the full list.
 */
package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class fc6 {
    private fc6() {
    }

    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            SwitchColors colors, Composer composer, int changed, int defaults) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, colors, null, composer, changed, defaults);
    }
}
