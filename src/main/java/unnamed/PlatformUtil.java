/*
 * Thin holder under the obfuscated name PlatformUtil (MediaSourceConfig, the copy of media3's
 * MediaItem.LocalConfiguration): SDK_INT hands on to media3's Util.SDK_INT, the platform API level.
 * Members other pending files call (apiLevel, toMicros) are added by their users.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class PlatformUtil {
    public static final int SDK_INT = Util.SDK_INT;

    private PlatformUtil() {
    }
}
