/*
 * Thin holder under the obfuscated name mi4: j is the shape the callers hand to background (after a clip,
 * as the inlined background(color) does), androidx.compose.ui.graphics.RectangleShape. r is the icon of an unset
 * toggle (ComposeSectionLambda cases 3 and 5, the counterpart of bu6.B): its builder is not in the decompile, so
 * material-icons-core's Icons.Filled.FavoriteBorder stands in for it.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteBorderKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class mi4 {
    private mi4() {
    }

    /** RectangleShape. */
    public static final xb2 j = new xb2(RectangleShapeKt.getRectangleShape());

    /** The unset toggle's icon (stand-in: Icons.Filled.FavoriteBorder). */
    public static ImageVector r() {
        return FavoriteBorderKt.getFavoriteBorder(Icons.Filled.INSTANCE);
    }
}
