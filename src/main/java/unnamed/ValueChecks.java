/*
 * Thin holder under the name ValueChecks: hands on to kotlin.jvm.internal.Intrinsics.areEqual.
 */
package unnamed;

public final class ValueChecks {
    private ValueChecks() {
    }

    /** Intrinsics.areEqual(first, second). */
    public static boolean matches(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
