/*
 * Written for ChannelListLambda's search branch, whose first-commit content is PlaybackActionFunction kind 3 (a
 * grid of the hits drawn by ItemRenderer; PlaybackActionFunction waits in src/pending with the Player's files):
 * the same inputs drawn as a list. The list ChannelListLambda hands over is the guide's channels followed by the
 * guide search's hits (PlaylistStore.searchResults, EpgSearchResult); a channel entry is skipped, a hit shows its
 * channel, time and title, and its click is the select callback with the channel, the programme and false.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;

public final class EpgSearchResults implements SuspendFunction1 {
    private final List results;
    private final ComposeFunction4 select;

    public EpgSearchResults(List results, ComposeFunction4 select, StringResources strings, MutableLongState now,
            MutableState selected) {
        this.results = results;
        this.select = select;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        int index = 0;
        for (Object entry : results) {
            index++;
            if (!(entry instanceof EpgSearchResult)) {
                continue;
            }
            EpgSearchResult hit = (EpgSearchResult) entry;
            ScreenRows.button(list, "hit:" + index + ":" + hit.getProgram().getId(),
                    hit.getChannel().getName() + " · " + ChannelItemsLambda.label(hit.getProgram()), true, () -> {
                        select.invoke(hit.getChannel(), hit.getProgram(), Boolean.FALSE, null);
                        return Unit.INSTANCE;
                    });
        }
        return Unit.INSTANCE;
    }
}
