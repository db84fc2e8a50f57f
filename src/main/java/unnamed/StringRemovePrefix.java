/*
 * Written from its caller (ChannelScreens' channel picker filter): kotlin's isBlank and contains(other,
 * ignoreCase).
 */
package unnamed;

public final class StringRemovePrefix {
    private StringRemovePrefix() {
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
