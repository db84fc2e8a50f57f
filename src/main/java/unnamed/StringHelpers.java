/*
 * Thin holder under the name StringHelpers: hands on to kotlin.text.StringsKt.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringHelpers {
    private StringHelpers() {
    }

    /** StringsKt.isBlank(text). */
    public static boolean isBlankText(String text) {
        return StringsKt.isBlank(text);
    }

    /** StringsKt.removePrefix(text, prefix) (R8 put the prefix first). */
    public static String removePrefix(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** StringsKt.isBlank(text). */
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    /** StringsKt.trim(text) (the CharSequence overload). */
    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    /** StringsKt.take(text, n). */
    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** StringsKt.substringBeforeLast(text, delimiter) (missing delimiter: the whole text). */
    public static String substringBeforeLast(String text, char delimiter) {
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    /** StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue) (R8 put the delimiter first). */
    public static String substringAfterLast(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** StringsKt.substringAfter(text, delimiter, missingDelimiterValue). */
    public static String substringAfter(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** StringsKt.split(text, delimiters) with the defaults ignoreCase = false, limit = 0. */
    public static java.util.List<String> split(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** StringsKt.contains(text, other, ignoreCase). */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** StringsKt.split$default(text, delimiters, false, 0, mask 6, null): the defaults ignoreCase = false, limit = 0. */
    public static java.util.List<String> split(String text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
