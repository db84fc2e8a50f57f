/*
 * An rr0 subclass that forwards its continuation and context unchanged to super.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScopedTask extends rr0 {
   public ScopedTask(Continuation continuation, ss0 context) {
      super(continuation, context);
   }
}
