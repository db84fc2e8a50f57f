/*
 * Thin holder under the name StringChecks: hands on to kotlin.text.StringsKt.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {
    }

    /** StringsKt.isBlank(text). */
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    /** Kotlin's String.startsWith(prefix, ignoreCase) (WatchNextSyncJob case 6). */
    public static boolean startsWith(boolean ignoreCase, String text, String prefix) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** StringsKt.contains(text, other, ignoreCase). */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** equals(a, b, ignoreCase = true) (ThemeSettingsScreen: the stored subtitle colour against a swatch's). */
    public static boolean sameText(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
