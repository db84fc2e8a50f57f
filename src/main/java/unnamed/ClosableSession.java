/*
 * Session contract that adds an explicit close operation to SessionBase.
 */
package unnamed;

public interface ClosableSession extends SessionBase {
  void close();
}
