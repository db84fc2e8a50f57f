/*
 * Written from its caller (PlayerScreen's slider, tag 21, as its value change): keeps the dragged value (the
 * seek happens when the drag ends, ThreeArgAction 21) and sets the controls flag so the overlay stays up.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class SeekValueAction implements SuspendFunction1 {
    public final MutableState controlsShown;
    public final SeekProgressHolder seekProgress;
    public final PositionHolder position;
    public final byte tag;

    public SeekValueAction(MutableState controlsShown, SeekProgressHolder seekProgress, PositionHolder position,
            byte tag) {
        this.controlsShown = controlsShown;
        this.seekProgress = seekProgress;
        this.position = position;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        seekProgress.setFloatValue((Float) value);
        controlsShown.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
