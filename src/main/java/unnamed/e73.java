/*
 * Thin holder under the name the decompiled code uses: M hands on to kotlin.ResultKt.throwOnFailure
 * (the first step of every compiled coroutine body).
 */
package unnamed;

import kotlin.ResultKt;

public final class e73 {
    private e73() {
    }

    public static void M(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
