/*
 * Lifecycle of an attachable object: never initialized, detached or attached.
 */
package unnamed;

public enum AttachState {
    Uninitialized,
    Detached,
    Attached
}
