/*
 * Written from its caller WatchHistoryItemContent (kinds 0 and 1, rebuilt when the entry changes): the entry's second
 * action, which puts the entry into the list's remove state (r73.watchHistoryScreen deletes what lands there).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.obdadex.iptvstream.domain.model.WatchHistory;

public final class HistoryTapAction implements c02 {
    private final WatchHistory history;
    private final MutableState onRemove;

    public HistoryTapAction(WatchHistory history, MutableState onRemove, byte kind) {
        this.history = history;
        this.onRemove = onRemove;
    }

    @Override
    public Object a() {
        onRemove.setValue(history);
        return kotlin.Unit.INSTANCE;
    }
}
