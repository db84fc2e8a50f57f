/*
 * Thin holder under the obfuscated name ErrorFactory: R8 outlines shared by many classes, written
 * from their callers. s starts a data-class toString (AppSettings). Other members are added by
 * their users: the Compose-node ones (the composite-key-hash write, the column spacer) and the string,
 * lerp and launch outlines are written from their call sites.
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

public final class ErrorFactory {
    private ErrorFactory() {
    }

    /** A StringBuilder holding a + b + c + d + e. */
    public static StringBuilder s(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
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
    public static void applyCompoundKey(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /**
     * R8 outline of the write half of Updater.set(compositeKeyHash, SetCompositeKeyHash):
     * updateRememberedValue(hash) then apply(hash, setter). Callers pass the hash twice.
     */
    public static void applyHash(int hash, Composer composer, int value, Function2 setter) {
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
    public static void reset(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /**
     * R8 outline of the write half of Updater.set(compositeKeyHash, SetCompositeKeyHash):
     * updateRememberedValue(hash) then apply(hash, setter). Callers pass the hash twice.
     */
    public static void resetIfChanged(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /**
     * R8 outline of the write half of Updater.set(compositeKeyHash, SetCompositeKeyHash):
     * updateRememberedValue(hash) then apply(hash, setter). Callers pass the hash twice.
     */
    public static void resetNode(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /**
     * R8 outline of the write half of Updater.set(compositeKeyHash, SetCompositeKeyHash):
     * updateRememberedValue(hash) then apply(hash, setter). Callers pass the hash twice.
     */
    public static void restore(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /**
     * R8 outline of the write half of Updater.set(compositeKeyHash, SetCompositeKeyHash):
     * updateRememberedValue(hash) then apply(hash, setter). Callers pass the hash twice.
     */
    public static void updateCompositeKey(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /**
     * R8 outline of the write half of Updater.set(compositeKeyHash, SetCompositeKeyHash):
     * updateRememberedValue(hash) then apply(hash, setter). Callers pass the hash twice.
     */
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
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
    public static void updateKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /**
     * R8 outline of the write half of Updater.set(compositeKeyHash, SetCompositeKeyHash):
     * updateRememberedValue(hash) then apply(hash, setter). Callers pass the hash twice.
     */
    public static void updateNode(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /**
     * R8 outline: composer.startReplaceGroup(key), then Spacer(Modifier.height(height.dp), composer, 6)
     * (the spacer that opens the optional progress / detail line of a column).
     */
    public static void box(Composer composer, int key, Modifier modifier, float height, Composer spacerComposer) {
        composer.startReplaceGroup(key);
        SpacerKt.Spacer(RuntimeMangled.height(modifier, height), spacerComposer, 6);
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
    public static float lerp(float x, float scale, float offset, float factor) {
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

    /** R8 outline of string concatenation: a + b + c. */
    public static String formatLabel(Object a, Object b, Object c) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /** R8 outline of string concatenation: a + b. */
    public static String concat(Object a, Object b) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /** R8 outline of string concatenation: a + b. */
    public static String formatString(Object a, Object b) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /** R8 outline of string concatenation: a + b. */
    public static String joinInt(Object a, Object b) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /** R8 outline of string concatenation: a + b. */
    public static String partName(Object a, Object b) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /** R8 outline ending a StringBuilder chain: sb.append(a).append(b).toString(). */
    public static String buildMessage(StringBuilder sb, Object a, Object b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /** R8 outline ending a StringBuilder chain: sb.append(a).append(b).toString(). */
    public static String closeWith(StringBuilder sb, Object a, Object b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /** R8 outline ending a StringBuilder chain: sb.append(a).append(b).toString(). */
    public static String finish(StringBuilder sb, Object a, Object b) {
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
    public static StringBuilder buildUrl(Object a, Object b, Object c, Object d, Object e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** R8 outline starting a StringBuilder chain: a StringBuilder holding a + b + c + d + e. */
    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** launch$default(scope, context, start, block, mask): see ListFactory.launch. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int mask) {
        return ListFactory.launch(scope, context, start, block, mask);
    }

    /** The finally of an inlined withTransform (AvatarRenderer): the canvas restored, the draw context's size set back. */
    public static void restoreOnError(hs3 context, long size) {
        context.q();
        context.S(size);
    }

    /** CollectionsKt.listOf(vararg): CanvasPainter's glow stops. */
    public static java.util.List listOf(Object[] items) {
        return java.util.Arrays.asList(items);
    }
}
