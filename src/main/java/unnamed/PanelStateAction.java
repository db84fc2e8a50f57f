/*
 * Written from its caller (ContentScreen kind 2, kind 2: over the panel's owner and the panel's state slot): the
 * panel's state action, handed to the owner with that state (PanelController.onState).
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

public final class PanelStateAction implements NoArgFunction {
    public final PanelController controller;
    public final State state;
    public final byte kind;

    public PanelStateAction(PanelController controller, State state, byte kind) {
        this.controller = controller;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        controller.onState(state);
        return Unit.INSTANCE;
    }
}
