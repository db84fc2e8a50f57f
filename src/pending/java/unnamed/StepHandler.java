/*
 * An action bound to one Step. execute branches on step.kind: 0 runs a Host's callback, 1 drives a
 * Controller, and any other kind hands the step to an Action. The active state passed to the base
 * class combines this handler's own flag with the step's flag.
 */
package unnamed;

import androidx.compose.ui.node.Owner;

public final class StepHandler extends BaseAction {
    public boolean enabled;
    public final Step state;

    public StepHandler(Step step, Owner owner) {
        // The step's own flag goes to the base constructor, and enabled starts true, so initially
        // the step alone decides.
        super(owner, step.enabled);
        this.state = step;
        this.enabled = true;
    }

    @Override
    public final void execute() {
        Step step = this.state;
        switch (step.kind) {
            case 0:
                ((Host) step.target).callback.run();
                return;
            case 1:
                Controller controller = (Controller) step.target;
                // Running is set before either branch, so both finish() and the handler callback
                // run with it already true.
                controller.setRunning(true);
                // When the controller's session is active, the controller finishes; otherwise its
                // handler's callback runs.
                if (controller.session.active) {
                    controller.finish();
                    return;
                } else {
                    controller.handler.callback.run();
                    return;
                }
            default:
                ((Action) step.target).invoke(step);
                return;
        }
    }

    @Override
    public final void onStart() {
        switch (this.state.kind) {
        }
    }

    @Override
    public final void onSuccess(Outcome outcome) {
        new BackEventData(outcome);
        switch (this.state.kind) {
        }
    }

    @Override
    public final void onFailure(Outcome outcome) {
        // Unlike onSuccess, this rejects a null outcome with NullPointerException.
        outcome.getClass();
        new BackEventData(outcome);
        switch (this.state.kind) {
        }
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // The handler is active only when both flags are true; setEnabled(true) on a step whose
        // enabled is false leaves it inactive.
        setActive(enabled && this.state.enabled);
    }
}
