/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): RectangleShape.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class BasicShapes {
    private BasicShapes() {
    }

    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();
}
