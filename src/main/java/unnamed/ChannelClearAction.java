/*
 * Written from its caller (ChannelScreens.channelGridCell's Clear button): empties the cell (its saved stream URL
 * becomes null).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class ChannelClearAction implements ClickAction {
    public final int index;
    /**
     * Holds a List of saved stream URLs, one per grid cell, replaced whole on each clear.
     */
    public final MutableState savedUrls;
    public final byte kind;

    public ChannelClearAction(int index, MutableState savedUrls, byte kind) {
        this.index = index;
        this.savedUrls = savedUrls;
        this.kind = kind;
    }

    @Override
    public Object launchVideo() {
        // Copies the list so the value set below is a new object, letting the state see a change
        // from the old one.
        List<Object> urls = new ArrayList<>((List<?>) savedUrls.getValue());
        // An index past the list's end leaves every entry as it was, but the copy is still written
        // back.
        if (index < urls.size()) {
            urls.set(index, null);
        }
        savedUrls.setValue(urls);
        return Unit.INSTANCE;
    }
}
