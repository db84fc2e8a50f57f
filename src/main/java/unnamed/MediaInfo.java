/*
 * Written from its caller (ChannelScreens.playChannel's inlined MediaItem builder): Media3's empty MediaMetadata.
 */
package unnamed;

public final class MediaInfo {
    private MediaInfo() {
    }

    public static final androidx.media3.common.MediaMetadata EMPTY = androidx.media3.common.MediaMetadata.EMPTY;
}
