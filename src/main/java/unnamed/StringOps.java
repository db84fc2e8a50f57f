/*
 * Thin holder under the obfuscated name StringOps: hands on to kotlin.text.StringsKt (the
 * $default forms the callers used, with the defaults filled in). Other members are added by their
 * users.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringOps {
    private StringOps() {
    }

    /** split(delimiters) with ignoreCase = false and no limit. */
    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** indexOf(c) from startIndex 0 without ignoring case (mask 6 defaults both). */
    public static int indexOf(CharSequence text, char c, int unusedStart, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : unusedStart, false);
    }

    /** trim(): the text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
