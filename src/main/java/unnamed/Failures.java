/*
 * Helper that throws IllegalStateException carrying the given message, so a call to it never
 * returns normally.
 */
package unnamed;

public abstract class Failures {
    public static final void fail(final String message) {
        throw new IllegalStateException(message);
    }
}
