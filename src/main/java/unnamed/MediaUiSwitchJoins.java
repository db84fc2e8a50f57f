/*
 * Joins for the first commit's MediaUiHelpers.ThemeSwitchBar, written from its call
 * fc6.a(enabled, viewModel, null, false, new cc6(16 colours), composer, changed, 92):
 * (cc6, the SwitchColors, is in MediaUiJoins.kt: only Kotlin reaches SwitchColors' constructor.)
 * - fc6.a: material3 Switch(checked, onCheckedChange, modifier, thumbContent = default, enabled, colors,
 *   interactionSource = default) through its JVM signature; the default mask is handed on as given.
 */
package unnamed;

import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

final class fc6 {
    private fc6() {
    }

    static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, cc6 colors,
            Composer composer, int changed, int defaults) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, colors.colors, null, composer, changed,
                defaults);
    }
}
