/*
 * Written from its caller (ChannelScreens.playChannel's inlined MediaItem builder): the item as built, which
 * ImmutableLists.of turns into Media3's MediaItem (its constructor is not public): id, URI, MIME type, cache key,
 * metadata and request metadata.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

public final class MediaEntry {
    public final String mediaId;
    public final ClippingProperties clipping;
    public final PlaybackProperties playback;
    public final LiveConfig liveConfig;
    public final MediaMetadata metadata;
    public final RequestMetadata requestMetadata;

    public MediaEntry(String mediaId, ClippingProperties clipping, PlaybackProperties playback, LiveConfig liveConfig,
            MediaMetadata metadata, RequestMetadata requestMetadata) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.playback = playback;
        this.liveConfig = liveConfig;
        this.metadata = metadata;
        this.requestMetadata = requestMetadata;
    }

    /** The real MediaItem with these settings. */
    public MediaItem toMediaItem() {
        MediaItem.Builder builder = new MediaItem.Builder().setMediaId(mediaId).setMediaMetadata(metadata)
                .setRequestMetadata(requestMetadata.metadata);
        if (playback != null) {
            builder.setUri(playback.uri).setMimeType(playback.mimeType).setCustomCacheKey(playback.customCacheKey);
        }
        return builder.build();
    }
}
