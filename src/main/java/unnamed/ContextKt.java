/*
 * Thin holder under the obfuscated name ContextKt (ChannelListLambda's remembered-value checks): g is
 * Intrinsics.areEqual.
 */
package unnamed;

public final class ContextKt {
    private ContextKt() {
    }

    /** areEqual(a, b). */
    public static boolean g(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
