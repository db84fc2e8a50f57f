/*
 * Static holder for the close step of Kotlin's use {}; hands on to kotlin.io.CloseableKt.
 */
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class CloseUtil {
    private CloseUtil() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
