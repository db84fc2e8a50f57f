/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): the rating badge's icon (material's Star).
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class AppIcons {
    private AppIcons() {
    }

    public static ImageVector star() {
        return CommonHelpers.ratingIcon();
    }
}
