/*
 * Base session contract, written from its one user: ClosableSession extends it and adds close().
 * No caller uses any member of its own, so it declares none.
 */
package unnamed;

public interface SessionBase {
}
