/*
 * Written from its callers (ChannelScreens' effects): runtime's DisposableEffect(key, effect) and
 * LaunchedEffect(key1, key2, block).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColorAlphaMixer {
    private ColorAlphaMixer() {
    }

    public static void disposableEffect(Object key, ClickCallback effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }
}
