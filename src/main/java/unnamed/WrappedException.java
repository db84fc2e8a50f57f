/*
 * Passes an exception and an int code unchanged to vw0.
 */
package unnamed;
import androidx.media3.datasource.DataSourceException;

public final class WrappedException extends DataSourceException {
    public WrappedException(Exception cause, int code) {
        super(cause, code);
    }
}
