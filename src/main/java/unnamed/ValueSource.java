/*
 * Written from its caller (SwitchFunction's default kind returns read()): a source of one value. No file constructs
 * that kind; only the member called is here.
 */
package unnamed;

public interface ValueSource {
    Object read();
}
