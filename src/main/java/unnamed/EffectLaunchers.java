/*
 * Thin holder under the name EffectLaunchers (as ContentScreen calls it): DisposableEffect(key, effect) and
 * LaunchedEffect(vararg keys, block) of the Compose runtime.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;

public final class EffectLaunchers {
    private EffectLaunchers() {
    }

    public static void launch(Object key, UnaryFunction effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0);
    }

    public static void launchKeyed(Object[] keys, BinaryFunction block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }
}
