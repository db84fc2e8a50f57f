/*
 * Thin holder under the name the decompiled code uses: each member hands on to Kotlin's
 * kotlin.text.StringsKt, with the argument order the callers use and R8's dropped defaults
 * filled back in.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class b96 {
    private b96() {
    }

    /** endsWith(text, suffix, ignoreCase); ignoreCase comes first. */
    public static boolean K(boolean ignoreCase, String text, String suffix) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** equals(text, other, ignoreCase = true). */
    public static boolean L(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** replace(text, oldChar, newChar, ignoreCase = false). */
    public static String P(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** replace(text, oldValue, newValue, ignoreCase = false). */
    public static String Q(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(text, prefix, ignoreCase); ignoreCase comes first. */
    public static boolean S(boolean ignoreCase, String text, String prefix) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** startsWith(text, prefix, ignoreCase = false). */
    public static boolean T(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** toIntOrNull(text, radix). */
    public static Integer V(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }

    /** toLongOrNull(text). */
    public static Long W(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
