/*
 * Written from its callers (MovieDetailContent): the standard horizontal arrangement of a row, Arrangement.Start.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class LayoutPresets {
    private LayoutPresets() {
    }

    public static final Arrangement.Horizontal standard = Arrangement.INSTANCE.getStart();
}
