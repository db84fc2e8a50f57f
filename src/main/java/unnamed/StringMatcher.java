/*
 * Static holder for Kotlin string tests and number parsing that R8 outlined; each member hands on
 * to the real kotlin.text.StringsKt function.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringMatcher {
    private StringMatcher() {
    }

    /** startsWith(prefix, ignoreCase) with ignoreCase first. */
    public static boolean startsWith(boolean ignoreCase, String text, String prefix) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** regionMatches (CodecHelper.getOrCreateSuite): startsWith(prefix, ignoreCase) with ignoreCase first. */
    public static boolean regionMatches(boolean ignoreCase, String text, String prefix) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    public static Integer toIntOrNull(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
