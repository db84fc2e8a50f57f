/*
 * Thin holder under the obfuscated name PlatformInfo: a = media3's Util.SDK_INT, the platform API
 * level that MediaItemData (the copy of MediaItem.RequestMetadata) reads before comparing.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class PlatformInfo {
    public static final int a = Util.SDK_INT;

    private PlatformInfo() {
    }
}
