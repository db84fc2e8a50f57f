/*
 * Written from its caller (AvatarRenderer.drawImageAvatar kind 23: the image's error callback over its "failed"
 * state): a failed load sets the state true, and the avatar falls back to the initials.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class MutableStateCallback implements SuspendFunction1 {
    public final MutableState state;
    public final byte kind;

    public MutableStateCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
