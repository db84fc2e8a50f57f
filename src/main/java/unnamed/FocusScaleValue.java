/*
 * Written from its caller ScreenContentLambda (kind 14; no file builds kind 14): reads the animation's current value for the modifier
 * factory. The first commit names it PlaybackAction (mode 0), but the waiting PlaybackAction.java has no such
 * constructor, so the call points here.
 */
package unnamed;

public final class FocusScaleValue implements Callback0 {
    private final FocusAnimationController controller;

    public FocusScaleValue(FocusAnimationController controller) {
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        return controller.value.getValue();
    }
}
