/*
 * Written from its caller (ChannelScreens' channel picker, kind 1, its dismiss): closes the picker (no cell is
 * picking, -1).
 */
package unnamed;

import kotlin.Unit;

public final class DialogDismissAction implements ClickAction {
    public final Counter cellIndexPos;
    public final byte kind;

    public DialogDismissAction(Counter cellIndexPos, byte kind) {
        this.cellIndexPos = cellIndexPos;
        this.kind = kind;
    }

    @Override
    public Object launchVideo() {
        cellIndexPos.set(-1);
        return Unit.INSTANCE;
    }
}
