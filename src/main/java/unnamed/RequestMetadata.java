/*
 * Written from its caller (ChannelScreens.playChannel's inlined MediaItem builder): the request metadata, holding
 * Media3's MediaItem.RequestMetadata; EMPTY holds the empty one.
 */
package unnamed;

public final class RequestMetadata {
    public static final RequestMetadata EMPTY =
            new RequestMetadata(androidx.media3.common.MediaItem.RequestMetadata.EMPTY);

    public final androidx.media3.common.MediaItem.RequestMetadata metadata;

    public RequestMetadata(androidx.media3.common.MediaItem.RequestMetadata metadata) {
        this.metadata = metadata;
    }
}
