/*
 * Unchecked exception carrying a message. Its one user is MultiFunction.throwCustomMessage, which
 * throws it with a prefix followed by the value's text; no caller shows a more specific type.
 */
package unnamed;

public final class sx2 extends RuntimeException {
    public sx2(String message) {
        super(message);
    }
}
