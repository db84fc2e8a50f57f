/*
 * Thin holder under the name StringMatching: hands on to kotlin.text.StringsKt startsWith/endsWith
 * (R8 put the ignoreCase flag first).
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringMatching {
    private StringMatching() {
    }

    /** StringsKt.startsWith(text, prefix, ignoreCase). */
    public static boolean startsWith(boolean ignoreCase, String text, String prefix) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** StringsKt.endsWith(text, suffix, ignoreCase). */
    public static boolean endsWith(boolean ignoreCase, String text, String suffix) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
