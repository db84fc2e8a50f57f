/*
 * Written from its callers (ChannelScreens.playChannel: ImmutableLists.of(item) for setMediaItems): Guava's
 * ImmutableList.of as R8 named it; the one item becomes Media3's MediaItem.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import java.util.Collections;
import java.util.List;

public final class ImmutableLists {
    private ImmutableLists() {
    }

    public static final ListSupport SUPPORT = new ListSupport();

    public static List<MediaItem> of(MediaEntry entry) {
        return Collections.singletonList(entry.toMediaItem());
    }
}
