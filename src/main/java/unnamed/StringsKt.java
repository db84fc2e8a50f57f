/* Thin holder under the name MainActivity uses: isBlank hands on to kotlin.text.StringsKt.isBlank. */
package unnamed;

public final class StringsKt {
    private StringsKt() {
    }

    public static boolean isBlank(CharSequence value) {
        return kotlin.text.StringsKt.isBlank(value);
    }

    /** i0 (ChannelListLambda): isBlank. */
    public static boolean i0(CharSequence value) {
        return kotlin.text.StringsKt.isBlank(value);
    }
}
