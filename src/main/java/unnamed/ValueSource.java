/*
 * Written from its callers (SwitchFunction's default kind returns read(); SwitchCallback kind 21 reads the current
 * float value): a source of one value. No file constructs those kinds; only the members called are here.
 */
package unnamed;

public interface ValueSource {
    Object read();
}
