/*
 * Passes the cause, an optional message and the integer straight to BaseException, adding no state
 * or behaviour of its own.
 */
package unnamed;
import androidx.media3.datasource.DataSourceException;

public final class ChainedException extends DataSourceException {
    public ChainedException(Exception exception, int i) {
        super(exception, i);
    }

    public ChainedException(String str, Exception exception, int i) {
        super(str, exception, i);
    }
}
