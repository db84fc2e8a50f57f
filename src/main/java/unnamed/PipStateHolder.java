/*
 * Written from its callers (MainActivity resets PlayerController.isPlaying to
 * `new PipStateHolder((byte) 16)` and reads it with get()): a supplier of the player's play state.
 * Kind 16 is the state with no player: not playing. The player screen installs one over its
 * player's state through the Function0 constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PipStateHolder implements Function0<Object> {
    public final byte kind;
    public final Function0<Boolean> source;

    public PipStateHolder(byte kind) {
        this.kind = kind;
        this.source = null;
    }

    public PipStateHolder(Function0<Boolean> source) {
        this.kind = 0;
        this.source = source;
    }

    public Object get() {
        if (source != null) {
            return Boolean.TRUE.equals(source.invoke());
        }
        return Boolean.FALSE;
    }

    @Override
    public Object invoke() {
        return get();
    }
}
