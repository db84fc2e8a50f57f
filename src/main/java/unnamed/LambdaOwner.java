/*
 * Written from its caller (SwitchFunction's two-argument constructor ignores the owner it is given). No file
 * calls that constructor; the type has no members called.
 */
package unnamed;

public interface LambdaOwner {
}
