/*
 * Turns a list of status items into a single result holder, checking each item's value before
 * wrapping.
 * (media3's MediaSession.Callback.onAddMediaItems default body: the items are MediaItems, the
 * holders Guava futures.)
 */
package unnamed;

import androidx.media3.common.MediaItem;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import java.util.List;

public interface StatusCombiner {
    // Fails as soon as one item has no value; otherwise wraps the whole list.
    static ListenableFuture combine(List statuses) {
        // An empty list has nothing to check, so it yields an immediate future of the list.
        for (MediaItem item : (List<MediaItem>) statuses) {
            if (item.localConfiguration == null) {
                UnsupportedOperationException cause = new UnsupportedOperationException();
                SettableFuture resultHolder = SettableFuture.create();
                resultHolder.setException(cause);
                return resultHolder;
            }
        }
        return Futures.immediateFuture(statuses);
    }
}
