/*
 * Context chain that records a Throwable beside a wrapped context and forwards every lookup, fold,
 * plus and key removal to that context.
 */
package unnamed;

public final class ExceptionContext implements ContextChain {
  public final ContextChain context;
  /**
   * No operation here reads it, and plus and minusKey return results from the wrapped context, so
   * the cause is not carried into them.
   */
  public final Throwable cause;

  @Override
  public final ContextChain plus(ContextChain other) {
    return this.context.plus(other);
  }

  @Override
  public final ContextElement get(ContextKey key) {
    return this.context.get(key);
  }

  @Override
  public final Object fold(SuspendFunction2 operation, Object initial) {
    return this.context.fold(operation, initial);
  }

  @Override
  public final ContextChain minusKey(ContextKey key) {
    return this.context.minusKey(key);
  }

  public ExceptionContext(ContextChain context, Throwable th) {
    this.context = context;
    this.cause = th;
  }
}
