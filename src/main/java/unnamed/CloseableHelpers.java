/*
 * Thin holder under the name CloseableHelpers: hands on to kotlin.io.CloseableKt.closeFinally
 * (the close that `use` runs when its block throws).
 */
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class CloseableHelpers {
    private CloseableHelpers() {
    }

    /** CloseableKt.closeFinally(closeable, cause). */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
