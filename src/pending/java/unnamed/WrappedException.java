/*
 * Passes an exception and an int code unchanged to vw0.
 */
package unnamed;

public final class WrappedException extends vw0 {
    public WrappedException(Exception cause, int code) {
        super(cause, code);
    }
}
