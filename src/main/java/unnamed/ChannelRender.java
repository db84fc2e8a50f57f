/*
 * Written from its caller (ChannelScreens.channelGridCell's first button): makes the cell the focused one (the one
 * heard, ProbeTimeout).
 */
package unnamed;

import kotlin.Unit;

public final class ChannelRender implements ClickAction {
    public final int index;
    public final Counter focusedIndexPos;

    public ChannelRender(int index, Counter focusedIndexPos) {
        this.index = index;
        this.focusedIndexPos = focusedIndexPos;
    }

    @Override
    public Object launchVideo() {
        focusedIndexPos.set(index);
        return Unit.INSTANCE;
    }
}
