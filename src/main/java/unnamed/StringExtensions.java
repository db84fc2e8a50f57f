/*
 * Thin holder under the name ServiceFactory uses: trimEnd and isBlank hand on to kotlin.text's
 * StringsKt.trimEnd(CharSequence, char...) and StringsKt.isBlank (isNotBlank its negation).
 */
package unnamed;

public final class StringExtensions {
    private StringExtensions() {
    }

    public static String trimEnd(String value, char... chars) {
        return kotlin.text.StringsKt.trimEnd(value, chars);
    }

    public static boolean isBlank(CharSequence value) {
        return kotlin.text.StringsKt.isBlank(value);
    }

    /** prefix followed by value (PreferenceSaver's "S" + value). */
    /** StringsKt.isBlank negated (SettingsItemContent: whether a parental PIN is set). */
    public static boolean isNotBlank(CharSequence value) {
        return !isBlank(value);
    }
}
