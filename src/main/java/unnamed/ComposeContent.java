/*
 * The interface ScopedTarget extends. ScopedTarget, its only user, adds no members and calls none,
 * so it declares none.
 */
package unnamed;

public interface ComposeContent {
}
