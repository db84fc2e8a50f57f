/*
 * Written from its caller (ContentScreen kind 2, kind 1: over the activity and the panel's owner): an entry of the
 * panel chosen, handed to the owner with the activity (PanelController.onEntry).
 */
package unnamed;

import android.app.Activity;
import kotlin.Unit;

public final class PanelActivityAction implements UnaryFunction {
    public final Activity activity;
    public final PanelController controller;
    public final byte kind;

    public PanelActivityAction(Activity activity, PanelController controller, byte kind) {
        this.activity = activity;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        controller.onEntry(activity, entry);
        return Unit.INSTANCE;
    }
}
