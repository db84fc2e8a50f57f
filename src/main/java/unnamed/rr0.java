/*
 * Kotlin's ContinuationImpl (the state holder of a compiled suspend function) under the obfuscated
 * name rr0.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class rr0 extends ContinuationImpl {
    public rr0(Continuation completion) {
        super(completion);
    }

    public rr0(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
