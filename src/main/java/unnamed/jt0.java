/*
 * The checked exception ApplicationException extends, under the obfuscated name it uses: a message
 * and an optional cause, handed on to Exception. ApplicationException is its only user.
 */
package unnamed;

public class jt0 extends Exception {
    public jt0(String message) {
        super(message);
    }

    public jt0(String message, Throwable cause) {
        super(message, cause);
    }
}
