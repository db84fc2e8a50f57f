/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): StringsKt.isBlank (StringHelpers).
 */
package unnamed;

public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isBlank(String text) {
        return StringHelpers.isBlank(text);
    }
}
