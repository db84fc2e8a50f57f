/*
 * Thin holder under the name the decompiled code uses: each member hands on to Kotlin's
 * kotlin.text.StringsKt, with the argument order the callers use and R8's dropped defaults
 * filled back in.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class u86 {
    private u86() {
    }

    /** contains(text, other, ignoreCase). */
    public static boolean X(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** isBlank(text). */
    public static boolean i0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** padStart(text, length, '0'). */
    public static String n0(String text, int length) {
        return StringsKt.padStart(text, length, '0');
    }

    /** removePrefix(text, prefix); the prefix comes first. */
    public static String p0(CharSequence prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    /**
     * split(text, delimiters, false, limit). The int is kotlinc's defaults mask of split$default:
     * 6 (ignoreCase and limit defaulted) is split(delimiters) with no limit; 2 (only ignoreCase
     * defaulted) comes from split(":", limit = 2), where the limit equals the mask.
     */
    public static List<String> u0(CharSequence text, String[] delimiters, int mask) {
        int limit = (mask & 4) != 0 ? 0 : mask;
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** substringAfterLast(text, delimiter, missingDelimiterValue); the delimiter comes first. */
    public static String x0(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** take(text, n). */
    public static String B0(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** takeLast(text, 6): the RRGGBB part of a "#AARRGGBB" colour. */
    public static String C0(String text) {
        return StringsKt.takeLast(text, 6);
    }

    /** trim(text). */
    public static CharSequence D0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trim(text, vararg chars). */
    public static String E0(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }
}
