/*
 * Thin holder under the obfuscated name the decompiled collectors compare with: COROUTINE_SUSPENDED is
 * kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED, the marker a suspending call returns.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ct0 {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private ct0() {
    }
}
