/*
 * An rr0 subclass that forwards its continuation and context unchanged to super.
 */
package unnamed;

public final class ScopedTask extends rr0 {
   public ScopedTask(qr0 continuation, ss0 context) {
      super(continuation, context);
   }
}
