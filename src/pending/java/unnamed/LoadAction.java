/*
 * An action that, when executed, only delegates to the owning host's action.
 */
package unnamed;

import okio.Options;

public final class LoadAction extends BaseAction {
    public LoadAction(final Host owner, final Options options) {
        super(options, false);
        this.owner = owner;
    }

    public final Host owner;

    @Override
    public final void execute() {
        owner.action.perform();
    }
}
