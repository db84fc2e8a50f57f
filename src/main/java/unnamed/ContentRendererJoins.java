/*
 * Joins for ContentRenderer, the part that calls a composable through its JVM shape: fc6.a, kind 2's
 * parental switch, material3's Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors,
 * interactionSource) with R8's trimmed parameter list (checked, onCheckedChange, modifier, enabled, colors) and its
 * $default mask over the full list. The other names are in ContentRendererJoins.kt.
 */
package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

final class fc6 {
    private fc6() {
    }

    /** Switch(checked, onCheckedChange, modifier, enabled, colors); colors a SwitchColors, MediaUiHelpers' cc6 (MediaUiJoins.kt:
     *  only Kotlin reaches SwitchColors' constructor) or null for the defaults. */
    static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed, int defaults) {
        SwitchColors switchColors = colors instanceof cc6 ? ((cc6) colors).colors : (SwitchColors) colors;
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, switchColors, null, composer, changed, defaults);
    }
}
