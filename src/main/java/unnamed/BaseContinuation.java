/*
 * Kotlin's ContinuationImpl (the state holder of a compiled suspend function) under the name the
 * decompiled code uses.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class BaseContinuation extends ContinuationImpl {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
