/*
 * Thin holder under the name ScopeLaunchAction uses: J hands on to ListFactory.launch, which fills the
 * context (mask bit 1) and start (mask bit 2) defaults the way launch$default does.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Launchers {
    private Launchers() {
    }

    public static Job J(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return ListFactory.launch(scope, context, start, block, mask);
    }
}
