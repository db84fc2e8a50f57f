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
}
