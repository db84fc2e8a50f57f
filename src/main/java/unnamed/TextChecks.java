/*
 * Written from its caller ScreenContentLambda (kind 10, a tier's price): Kotlin's CharSequence.isBlank.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    /** Kotlin's CharSequence?.isNullOrBlank (WatchNextSyncJob case 14). */
    public static boolean isNullOrBlank(String text) {
        return text == null || StringsKt.isBlank(text);
    }
}
