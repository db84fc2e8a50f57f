/*
 * Thin holder under the name its caller uses (DeferredLaunch): hands launch on to kotlinx.coroutines'
 * launch through ListFactory.launch, which fills in the defaults the caller's launch$default mask asks for
 * (1 context, 2 start).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ServiceUtils {
    private ServiceUtils() {
    }

    /** launch(context, start, block). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int mask) {
        return ListFactory.launch(scope, context, start, block, mask);
    }
}
