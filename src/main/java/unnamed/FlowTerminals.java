/* Thin holder under the obfuscated name FlowTerminals: hands on to kotlinx.coroutines.flow.FlowKt. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowTerminals {
    private FlowTerminals() {
    }

    /** Flow.first(): suspends until the first value, or returns COROUTINE_SUSPENDED. */
    public static Object first(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }
}
