/*
 * Written from its callers (PlayerScreen's rows and bottom column): the arrangements the overlay lays out with,
 * foundation's Arrangement.Start, Top and SpaceBetween, under the names it reads.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class ColorScheme {
    private ColorScheme() {
    }

    public static final ShapeSet START = new ShapeSet(Arrangement.INSTANCE.getStart());
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical SPACE_BETWEEN = Arrangement.INSTANCE.getSpaceBetween();
}
