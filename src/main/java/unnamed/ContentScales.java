/*
 * Thin holder (ContentScale.Companion's scales under the name ComposeLambda's channel row uses).
 */
package unnamed;

import androidx.compose.ui.layout.ContentScale;

public final class ContentScales {
    private ContentScales() {
    }

    public static final ContentScale CROP = ContentScale.Companion.getCrop();
}
