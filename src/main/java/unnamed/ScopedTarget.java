/*
 * Interface extending ComposeContent without adding any members.
 */
package unnamed;

public interface ScopedTarget extends ComposeContent {
}
