/*
 * Exception type whose three constructors pass a message, a cause, or both unchanged to
 * BaseException.
 */
package unnamed;

public final class ClientException extends BaseException {

    public ClientException(String message) {
        super(message);
    }

    public ClientException(Throwable cause) {
        super(cause);
    }

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
