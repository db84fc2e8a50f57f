/*
 * Context chain that records a Throwable beside a wrapped context and forwards every lookup, fold,
 * plus and key removal to that context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements CoroutineContext {
  public final CoroutineContext context;
  /**
   * No operation here reads it, and plus and minusKey return results from the wrapped context, so
   * the cause is not carried into them.
   */
  public final Throwable cause;

  @Override
  public final CoroutineContext plus(CoroutineContext other) {
    return this.context.plus(other);
  }

  @Override
  public final CoroutineContext.Element get(CoroutineContext.Key key) {
    return this.context.get(key);
  }

  @Override
  public final Object fold(Object initial, Function2 operation) {
    return this.context.fold(initial, operation);
  }

  @Override
  public final CoroutineContext minusKey(CoroutineContext.Key key) {
    return this.context.minusKey(key);
  }

  public ExceptionContext(CoroutineContext context, Throwable th) {
    this.context = context;
    this.cause = th;
  }
}
