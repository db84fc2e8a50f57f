/*
 * Exception type whose three constructors pass a message, a cause, or both unchanged to
 * BaseException.
 */
package unnamed;
import com.google.gson.JsonParseException;

public final class ClientException extends JsonParseException {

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
