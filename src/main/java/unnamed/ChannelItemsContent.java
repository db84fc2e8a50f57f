/*
 * Written from its caller ChannelListContent (the player's channel panel, its item list): the favourites when the
 * panel shows them, else the channels, one button an entry (a channel's name); a tap hands the entry to the panel's
 * callbacks and closes the panel. An empty list shows the panel's empty message.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import com.obdadex.iptvstream.domain.model.Channel;
import java.util.List;
import kotlin.Unit;

public final class ChannelItemsContent implements Action1 {
    private final List entries;
    private final NavigationHandler navigator;
    private final ChannelActions callbacks;
    private final String emptyMessage;

    public ChannelItemsContent(boolean showFavorites, List favoriteList, List channelList, boolean hasHeader,
            NavigationHandler navigator, ChannelScreenState state, boolean hasFooter, AppStrings strings,
            MutableState selectedGroupState, MutableState searchState, MutableState pinState, ChannelActions callbacks,
            MutableState sortState, MutableState scrollState, String emptyMessage) {
        this.entries = showFavorites ? favoriteList : channelList;
        this.navigator = navigator;
        this.callbacks = callbacks;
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
            String label = entry instanceof Channel ? ((Channel) entry).getName() : String.valueOf(entry);
            ScreenRows.button(list, "entry:" + (index++), label, true, () -> {
                callbacks.selectChannel(entry);
                navigator.close();
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
