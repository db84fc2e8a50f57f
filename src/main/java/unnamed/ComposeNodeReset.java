/*
 * Thin holder under the obfuscated name ComposeNodeReset: R8 outlines shared by many classes, written from their
 * callers: the write half of the composite-key-hash update of a layout node (t and its aliases), a
 * lerp-like (x * scale + offset) * factor (blend) and a three-part string concatenation (o).
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ComposeNodeReset {
    private ComposeNodeReset() {
    }

    /**
     * R8 outline of the write half of Updater.set(compositeKeyHash, SetCompositeKeyHash):
     * updateRememberedValue(hash) then apply(hash, setter). Callers pass the hash twice.
     */
    public static void t(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /**
     * R8 outline of the write half of Updater.set(compositeKeyHash, SetCompositeKeyHash):
     * updateRememberedValue(hash) then apply(hash, setter). Callers pass the hash twice.
     */
    public static void applyKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /**
     * R8 outline of the write half of Updater.set(compositeKeyHash, SetCompositeKeyHash):
     * updateRememberedValue(hash) then apply(hash, setter). Callers pass the hash twice.
     */
    public static void updateHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /**
     * R8 outline of the write half of Updater.set(compositeKeyHash, SetCompositeKeyHash):
     * updateRememberedValue(hash) then apply(hash, setter). Callers pass the hash twice.
     */
    public static void updateKey(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** R8 outline of (x * scale + offset) * factor. */
    public static float blend(float x, float scale, float offset, float factor) {
        return (x * scale + offset) * factor;
    }

    /** R8 outline of string concatenation: a + b + c. */
    public static String o(Object a, Object b, Object c) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }
}
