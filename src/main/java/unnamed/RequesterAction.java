/*
 * Written from its caller (PlayerScreen's list toggle, tag 4, as its focus properties): moving up from the
 * toggle goes to the play button's focus target (a guess from the layout: the transport row is above it).
 */
package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import kotlin.Unit;

public final class RequesterAction implements SuspendFunction1 {
    public final ColorScheme2 target;
    public final byte tag;

    public RequesterAction(ColorScheme2 target, byte tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object properties) {
        ((FocusProperties) properties).setUp(target.requester);
        return Unit.INSTANCE;
    }
}
