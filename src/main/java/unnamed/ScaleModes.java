/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): ContentScale's Crop and Fit.
 */
package unnamed;

import androidx.compose.ui.layout.ContentScale;

public final class ScaleModes {
    private ScaleModes() {
    }

    public static final ContentScale CROP = ContentScale.Companion.getCrop();
    public static final ContentScale FIT = ContentScale.Companion.getFit();
}
