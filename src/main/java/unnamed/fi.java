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

    /** rememberScrollState() (ChannelScreens' portrait grid). */
    public static androidx.compose.foundation.ScrollState R(Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** verticalScroll(state, enabled) (ChannelScreens' portrait grid). */
    public static Modifier S(Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    /** CoroutineContext.plus (MediaUiHelpers2.createSession: the IO dispatcher with the session's job). */
    public static kotlin.coroutines.CoroutineContext N(kotlin.coroutines.CoroutineContext context,
            kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }

    /** The list's scroll modifier over its behaviour (MediaUiHelpers2.ContentCarousel, which nothing calls): as given. */
    public static Modifier F(n83 behavior, Object interactionSource,
            androidx.compose.foundation.gestures.Orientation orientation) {
        return Modifier.Companion;
    }

    /** ComposeContentRenderer case 7: material3 HorizontalDivider(modifier, thickness, color). */
    public static void h(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ModifierSupport.divider(modifier, thickness, color, composer, changed, defaults);
    }
}
