/*
 * Thin bridge for the Kotlin holders of the Compose runtime plumbing (a60): composable library functions
 * called by their JVM signatures (with the composer and $changed), which Kotlin without the Compose
 * compiler plugin cannot call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

public final class RuntimeComposables {
    private RuntimeComposables() {
    }

    /** CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed). */
    public static void compositionLocalProvider(ProvidedValue value, Function2 content, Composer composer,
            int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed). */
    public static void compositionLocalProvider(ProvidedValue[] values, Function2 content, Composer composer,
            int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
}
