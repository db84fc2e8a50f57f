/*
 * Thin holder under the obfuscated name mi4: j is the shape the callers hand to background (after a clip,
 * as the inlined background(color) does), androidx.compose.ui.graphics.RectangleShape.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class mi4 {
    private mi4() {
    }

    /** RectangleShape. */
    public static final Shape j = RectangleShapeKt.getRectangleShape();
}
