/*
 * Declares one transform in two forms: a plain one and a suspending one that takes a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingTransform {
    Object runSuspending(Continuation continuation, Object value);

    Object transform(Object value);
}
