/*
 * Marker interface that adds nothing to ig3 except a distinct type.
 */
package unnamed;

public interface TimedEventListener extends ig3 {}
