/*
 * Thin holder under the obfuscated name py6 (Media3's Util, as CompositeKey, ChapterFrame, ew3 and
 * BackgroundTintHelper read it): hands on to androidx.media3.common.util.Util.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class py6 {
    private py6() {
    }

    /** Util.SDK_INT: the device's API level. */
    @SuppressWarnings("deprecation")
    public static final int a = Util.SDK_INT;
}
