/*
 * Thin holder under the name RowArrangements: Arrangement's horizontal constants.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class RowArrangements {
    private RowArrangements() {
    }

    /** Arrangement.Start. */
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();

    /** Arrangement.End. */
    public static final Arrangement.Horizontal end = Arrangement.INSTANCE.getEnd();
}
