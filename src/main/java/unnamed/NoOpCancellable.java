/*
 * Shared task whose run and cancel both do nothing, for places that need a Task2.
 */
package unnamed;

public final class NoOpCancellable implements Task2 {
  public static final NoOpCancellable INSTANCE = new NoOpCancellable();

  @Override
  public final void cancel() {}

  @Override
  public final void run() {
  }
}
