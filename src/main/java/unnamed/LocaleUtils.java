/*
 * Thin holder under the name the decompiled code uses: each member hands on to Kotlin's
 * kotlin.text.StringsKt, with the argument order the callers use and R8's dropped defaults
 * filled back in.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class LocaleUtils {
    private LocaleUtils() {
    }

    /** startsWith(text, prefix, ignoreCase); ignoreCase comes first. */
    public static boolean S(boolean ignoreCase, String text, String prefix) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toIntOrNull(text) in base 10. */
    public static Integer U(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** contains(text, other, ignoreCase = false). */
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** endsWith(text, suffix, ignoreCase); ignoreCase comes first. */
    public static boolean endsWith(boolean ignoreCase, String text, String suffix) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** equals(text, other, ignoreCase = true). */
    public static boolean isSame(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** equals(text, other, ignoreCase = true). */
    public static boolean matches(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** toIntOrNull(text, radix). */
    public static Integer parseInt(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }

    /** replace(text, oldChar, newChar, ignoreCase = false). */
    public static String replaceChar(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** equals(text, other, ignoreCase); ignoreCase comes first. */
    public static boolean sameText(boolean ignoreCase, String text, String other) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** equals(text, other, ignoreCase = true). */
    public static boolean sameText(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** startsWith(text, prefix, ignoreCase); ignoreCase comes first. */
    public static boolean startsWith(boolean ignoreCase, String text, String prefix) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toIntOrNull(text, radix). */
    public static Integer toIntOrNull(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }
}
