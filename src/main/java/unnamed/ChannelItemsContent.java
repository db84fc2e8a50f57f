/*
 * Written from its caller ChannelListContent (the player's channel panel, its item list): the favourites when the
 * panel shows them, else the channels, one button an entry (a channel's or an episode's name); a tap plays the entry
 * through the player's view model (playChannel, playEpisode). An empty list shows the panel's empty message.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.Episode;
import java.util.List;
import kotlin.Unit;

public final class ChannelItemsContent implements Action1 {
    private final List entries;
    private final PlayerViewModel state;
    private final String emptyMessage;

    public ChannelItemsContent(boolean showFavorites, List favoriteList, List channelList, boolean hasHeader,
            ColorScheme2 focusTarget, PlayerViewModel state, boolean hasFooter, AppStrings strings,
            MutableState selectedGroupState, MutableState searchState, MutableState pinState, RetryCounter sortCounter,
            MutableState sortState, MutableState scrollState, String emptyMessage) {
        this.entries = showFavorites ? favoriteList : channelList;
        this.state = state;
        this.emptyMessage = emptyMessage;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        if (entries.isEmpty()) {
            ScreenRows.text(list, "empty", emptyMessage);
        }
        int index = 0;
        for (Object entry : entries) {
            String label = entry instanceof Channel ? ((Channel) entry).getName()
                    : entry instanceof Episode ? ((Episode) entry).getTitle() : String.valueOf(entry);
            ScreenRows.button(list, "entry:" + (index++), label, true, () -> {
                if (entry instanceof Channel) {
                    state.playChannel((Channel) entry);
                } else if (entry instanceof Episode) {
                    state.playEpisode((Episode) entry);
                }
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
