/*
 * Thin holder under the obfuscated name de4: R8 outlines shared by many classes, written from their
 * callers: the write half of the composite-key-hash update of a layout node (t), the spacer opening an optional
 * column line (w), a lerp-like (x * scale + offset) * factor (e) and string concatenations (o, m, q, s).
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

public final class de4 {
    private de4() {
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
     * R8 outline: composer.startReplaceGroup(key), then Spacer(Modifier.height(height.dp), composer, 6)
     * (the spacer that opens the optional progress / detail line of a column).
     */
    public static void w(Composer composer, int key, Modifier modifier, float height, Composer spacerComposer) {
        composer.startReplaceGroup(key);
        SpacerKt.Spacer(RuntimeMangled.height(modifier, height), spacerComposer, 6);
    }

    /** R8 outline of (x * scale + offset) * factor. */
    public static float e(float x, float scale, float offset, float factor) {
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

    /** R8 outline of string concatenation: a + b. */
    public static String m(Object a, Object b) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /** R8 outline ending a StringBuilder chain: sb.append(a).append(b).toString(). */
    public static String q(StringBuilder sb, Object a, Object b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /** R8 outline starting a StringBuilder chain: a StringBuilder holding a + b + c + d + e. */
    public static StringBuilder s(Object a, Object b, Object c, Object d, Object e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /**
     * R8's values() of an unboxed enum with count constants (OrdinalSwitchMap sizes its switch table
     * from it): the constants are the ordinals plus one, 1..count.
     */
    public static int[] C(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
