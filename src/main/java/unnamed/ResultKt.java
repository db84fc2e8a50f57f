/*
 * Written from its caller (PlayerScreen compares the remembered composite key with it): Kotlin's
 * Intrinsics.areEqual under the name the overlay uses.
 */
package unnamed;

public final class ResultKt {
    private ResultKt() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
