/*
 * Written for WatchHistoryItemContent kind 0 (the continue-watching card), whose first-commit content is
 * TintedSubtitleItem variant 0 (logo, gradient, title, progress; it waits in src/pending with the Player's files):
 * the card's title, drawn plain.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.obdadex.iptvstream.domain.model.WatchHistory;
import kotlin.jvm.functions.Function3;

public final class HistoryCardText implements Function3 {
    private final WatchHistory history;

    public HistoryCardText(WatchHistory history, StringResources strings) {
        this.history = history;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        NavigationUi.text(history.getTitle(), 0L, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
