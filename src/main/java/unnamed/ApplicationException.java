/*
 * An exception carrying a message and an optional cause, both passed to jt0 unchanged.
 */
package unnamed;

public final class ApplicationException extends jt0 {
    public ApplicationException(String message) {
        super(message);
    }

    public ApplicationException(String message, Throwable cause) {
        super(message, cause);
    }
}
