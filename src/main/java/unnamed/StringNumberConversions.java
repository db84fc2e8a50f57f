/*
 * Thin holder under the name PreferenceSaver uses: toIntOrNull hands on to kotlin.text's
 * StringsKt.toIntOrNull(String, radix).
 */
package unnamed;

public final class StringNumberConversions {
    private StringNumberConversions() {
    }

    public static Integer toIntOrNull(String value, int radix) {
        return kotlin.text.StringsKt.toIntOrNull(value, radix);
    }
}
