/*
 * Thin holder under the name ComposedModifier (the callers' name for the composed-modifier helpers): materialize
 * hands on to ComposedModifierKt.materializeModifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ComposedModifier {
    private ComposedModifier() {
    }

    /** hexValue (CodecHelper.decodeHex): the value of one hex digit, either case; anything else throws. */
    public static int hexValue(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    /** materializeModifier(composer, modifier). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** I: materializeModifier(composer, modifier). */
    public static Modifier I(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** S: horizontalScroll(modifier, state, reverseScrolling) with the default enabled flag and fling. */
    public static Modifier S(Modifier modifier, androidx.compose.foundation.ScrollState state, boolean reverseScrolling) {
        return androidx.compose.foundation.ScrollKt.horizontalScroll(modifier, state, true, null, reverseScrolling);
    }

    /** R: rememberScrollState(0). */
    public static androidx.compose.foundation.ScrollState R(Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** g (ChannelListLambda): the guide's time ruler over the rows' shared scroll; hands on to EpgTimeRuler. */
    public static void g(long windowStart, long now, androidx.compose.foundation.ScrollState scroll,
            kotlin.jvm.functions.Function1 onHour, Composer composer, int changed) {
        EpgTimeRuler.ruler(windowStart, now, scroll, onHour, composer);
    }
}
