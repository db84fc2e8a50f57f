/*
 * Written from its caller (SwitchFunction kind 13 only casts its argument to it and returns Unit). No file
 * constructs that kind; the type has no members called.
 */
package unnamed;

public interface PendingInput {
}
