/*
 * Thin holder under the obfuscated name ar0: ContentScale.Companion's constants in declaration order
 * (a = Crop, b = Fit), as the image callers pass them (posters and thumbnails crop, channel logos fit).
 */
package unnamed;

import androidx.compose.ui.layout.ContentScale;

public final class ar0 {
    private ar0() {
    }

    /** ContentScale.Crop. */
    public static final ContentScale a = ContentScale.Companion.getCrop();

    /** ContentScale.Fit. */
    public static final ContentScale b = ContentScale.Companion.getFit();
}
