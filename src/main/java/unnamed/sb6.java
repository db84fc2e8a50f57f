/*
 * Kotlin's SuspendLambda (a compiled suspend lambda) under the name the decompiled code uses.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class sb6 extends SuspendLambda {
    public sb6(int arity, Continuation completion) {
        super(arity, completion);
    }
}
