/* Thin holder under the obfuscated name NumberParsing: hands on to kotlin.text.StringsKt. */
package unnamed;

import kotlin.text.StringsKt;

public final class NumberParsing {
    private NumberParsing() {
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
