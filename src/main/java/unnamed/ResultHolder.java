/*
 * The result type of Task.run. Task, its only user, reads no member of it, so it declares none.
 */
package unnamed;

public interface ResultHolder {
}
