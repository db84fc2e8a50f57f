/*
 * Thin holder for SuspendLambda: the raw failed-result form (kotlin.Result.Failure) that a resumed
 * coroutine body receives; hands on to kotlin.ResultKt.createFailure, which Kotlin code cannot call.
 */
package unnamed;

import kotlin.ResultKt;

public final class SuspendResults {
    private SuspendResults() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
