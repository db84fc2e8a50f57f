/*
 * Holds a callback and a boolean. When a() runs, it calls callback.invoke with the negated boolean
 * and returns Unit.a. The argument is fixed at construction: if enabled is true, the call is
 * always made with false.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredCallback implements c02 {
    public final byte mode;

    public final e02 callback;

    public final boolean enabled;

    public DeferredCallback(e02 callback, boolean enabled, byte mode) {
        this.mode = mode;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object a() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;

        boolean enabled = this.enabled;
        e02 callback = this.callback;
        // Every mode, including values other than 0 and 1, performs the same call, so mode has no
        // effect on the result.
        switch (mode) {
            case 0:
                callback.invoke(!enabled);
                return unit;
            case 1:
                callback.invoke(!enabled);
                return unit;
            default:
                callback.invoke(!enabled);
                return unit;
        }
    }
}
