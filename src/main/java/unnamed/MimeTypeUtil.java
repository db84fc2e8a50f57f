/*
 * Thin holder under the obfuscated name MimeTypeUtil (MediaSourceConfig, the copy of media3's
 * MediaItem.LocalConfiguration): normalize hands on to media3's MimeTypes.normalizeMimeType.
 */
package unnamed;

import androidx.media3.common.MimeTypes;

public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    public static String normalize(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
