/*
 * Written from its caller (ContentScreen kind 2, kinds 2 and 3 over the panel's owner): the panel's first (2) and
 * second (3) action, handed to the owner (PanelController.onFirstAction / onSecondAction).
 */
package unnamed;

import kotlin.Unit;

public final class PanelAction implements UnaryFunction {
    public final PanelController controller;
    public final byte kind;

    public PanelAction(PanelController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 2) {
            controller.onFirstAction(value);
        } else {
            controller.onSecondAction(value);
        }
        return Unit.INSTANCE;
    }
}
