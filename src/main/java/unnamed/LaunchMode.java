/*
 * Three launch modes: deferred, immediate and exclusive.
 */
package unnamed;

public enum LaunchMode {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE
}
