/*
 * Thin holder under the name the decompiled code uses: hands on to kotlin.jvm.internal.Intrinsics.
 */
package unnamed;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
