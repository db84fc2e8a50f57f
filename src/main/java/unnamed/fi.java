/*
 * Thin holder under the obfuscated name fi: I is the modifier materialisation of the inlined Layout
 * bodies, handed on to ComposedModifierKt.materializeModifier(composer, modifier); Q is
 * rememberLauncherForActivityResult.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class fi {
    private fi() {
    }

    /** materializeModifier(composer, modifier). */
    public static Modifier I(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static androidx.activity.compose.ManagedActivityResultLauncher Q(
            androidx.activity.result.contract.ActivityResultContract contract, kotlin.jvm.functions.Function1 onResult,
            Composer composer, int changed) {
        return androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }
}
