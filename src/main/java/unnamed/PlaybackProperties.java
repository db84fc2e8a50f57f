/*
 * Written from its caller (ChannelScreens.playChannel's inlined MediaItem builder: the stream's URI with no MIME
 * type, DRM, ads, stream keys, cache key or subtitles): the item's local configuration.
 */
package unnamed;

import android.net.Uri;
import java.util.List;

public final class PlaybackProperties {
    public final Uri uri;
    public final String mimeType;
    public final DrmConfig drmConfig;
    public final List streamKeys;
    public final String customCacheKey;

    public PlaybackProperties(Uri uri, String mimeType, DrmConfig drmConfig, Object adsConfiguration, List streamKeys,
            String customCacheKey, List subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfig = drmConfig;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
    }
}
