/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): material3's Icon(imageVector, contentDescription, modifier, tint) (we2.a).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconView {
    private IconView() {
    }

    public static void icon(ImageVector image, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        we2.a(image, description, modifier, tint, composer, changed, defaults);
    }
}
