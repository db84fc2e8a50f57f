/*
 * Written from its caller (PlayerScreen's picture-in-picture button, tag 22): enters picture-in-picture
 * through the callbacks' enter action (MainActivity's PipModeAction 0, which PlayerUiKt.PlayerScreen hands in).
 */
package unnamed;

import kotlin.Unit;

public final class SingleArgAction implements c02 {
    public final PipCallbacks callbacks;
    public final byte tag;

    public SingleArgAction(PipCallbacks callbacks, byte tag) {
        this.callbacks = callbacks;
        this.tag = tag;
    }

    @Override
    public Object a() {
        if (callbacks.enterPip != null) {
            callbacks.enterPip.invoke();
        }
        return Unit.INSTANCE;
    }
}
