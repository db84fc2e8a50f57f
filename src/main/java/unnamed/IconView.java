/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): material3's Icon(imageVector, contentDescription, modifier, tint) (we2.a).
 * Written from its caller (PlayerScreen's catch-up badge: icon(icon, null, size 14, highlight, composer, 3504,
 * 0)): material3's Icon(imageVector, contentDescription, modifier, tint), handed on to IconViews.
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

    public static void icon(InfoItem icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconViews.icon(icon.vector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
