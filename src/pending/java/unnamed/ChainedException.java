/*
 * Passes the cause, an optional message and the integer straight to BaseException, adding no state
 * or behaviour of its own.
 */
package unnamed;

public final class ChainedException extends BaseException {
    public ChainedException(Exception exception, int i) {
        super(exception, i);
    }

    public ChainedException(String str, Exception exception, int i) {
        super(str, exception, i);
    }
}
