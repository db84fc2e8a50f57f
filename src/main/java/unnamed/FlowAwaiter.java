/*
 * Thin holder under the obfuscated name FlowAwaiter: hands on to ComposedModifierKt.materializeModifier, which the inlined Layout bodies
 * call to resolve the modifier of a new layout node; epgGridScreen is the EPG grid route, handed on to EpgGridScreen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class FlowAwaiter {
    private FlowAwaiter() {
    }

    /** ComposedModifierKt.materializeModifier(composer, modifier). */
    public static Modifier I(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** ComposedModifierKt.materializeModifier(composer, modifier). */
    public static Modifier composed(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** ComposedModifierKt.materializeModifier(composer, modifier). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** ComposedModifierKt.materializeModifier(composer, modifier). */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The EPG grid route (AppContentLambda's Screen.EpgGrid branch): hands on to EpgGridScreen. */
    public static void epgGridScreen(c02 onBack, u02 onPlay, Modifier modifier, Composer composer, int changed) {
        EpgGridScreen.epgGridScreen(onBack, onPlay, modifier, composer, changed);
    }

    /** MovieDetailContent's scrolling rows: rememberScrollState(0). */
    public static androidx.compose.foundation.ScrollState layoutScope(Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** MovieDetailContent's scrolling rows: Modifier.horizontalScroll(state, reverseScrolling = reverse). */
    public static Modifier layoutWith(Modifier modifier, androidx.compose.foundation.ScrollState state, boolean reverse) {
        return androidx.compose.foundation.ScrollKt.horizontalScroll(modifier, state, true, null, reverse);
    }
}
