/*
 * Written from its caller (ChannelScreens.channelGridCell: kind 0 on an empty cell's surface, kind 1 on a filled
 * cell's Change button): opens the channel picker for the cell, with the grid's channels as the picker's list.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;

public final class ChannelAction implements ClickAction {
    public final int index;
    public final Counter cellIndexPos;
    public final State channelsList;
    public final MutableState pickerChannels;
    public final byte kind;

    public ChannelAction(int index, Counter cellIndexPos, State channelsList, MutableState pickerChannels,
            byte kind) {
        this.index = index;
        this.cellIndexPos = cellIndexPos;
        this.channelsList = channelsList;
        this.pickerChannels = pickerChannels;
        this.kind = kind;
    }

    @Override
    public Object launchVideo() {
        pickerChannels.setValue(channelsList.getValue());
        cellIndexPos.set(index);
        return Unit.INSTANCE;
    }
}
