/*
 * Zero-argument action that does something only when enabled is true. Kind 0 offers Unit to the
 * text-input adapter's pending result, if there is one. Any other kind sets the target Boolean
 * state to true. It always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ToggleAction implements Function0 {
    public final byte kind;
    public final boolean enabled;
    public final Object target;

    public ToggleAction(byte kind, Object target, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0:
                TextInputServiceAdapter adapter = (TextInputServiceAdapter) target;
                if (enabled) {
                    PendingResult pending = adapter.pending();
                    // With no pending result, the kind-0 action does nothing.
                    if (pending != null) {
                        ((ResultChannel) pending).offer(unit);
                    }
                }
                break;
            default:
                if (enabled) {
                    ((MutableState2) target).setValue(Boolean.TRUE);
                }
                break;
        }
        return unit;
    }
}
