/*
 * Holds the arguments for a deferred call and replays them when invoked with a composer. Kind 0
 * calls is3.c and kind 1 calls pj2.m. Both constructors fill the shared first, second and third
 * slots, so what those slots hold depends on kind.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableLambda2 extends i63 implements s02 {
    public final byte kind;
    public final Object first;
    public final Modifier scope;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final nl0 content;
    public final int key;
    public final byte bits;

    /**
     * Sets kind 1; first holds the c02 callback, second the yw5 state and third the se2 style.
     */
    public ComposableLambda2(final c02 callback, final Modifier scope, final boolean flag, final yw5 state, final se2 style, final nl0 content, final int key, final int bits) {
        super(2);

        this.kind = 1;
        this.first = callback;
        this.scope = scope;
        this.flag = flag;
        this.second = state;
        this.third = style;
        this.content = content;
        this.key = key;
        // bits is narrowed to a byte, so 200 is stored as -56 before being passed on.
        this.bits = (byte) bits;
    }

    /**
     * Sets kind 0; first holds the uh1 item, second the cn1 model and third the String label.
     */
    public ComposableLambda2(final boolean flag, final Modifier scope, final uh1 item, final cn1 model, final String label, final nl0 content, final int key, final int bits) {
        super(2);

        this.kind = 0;
        this.flag = flag;
        this.scope = scope;
        this.first = item;
        this.second = model;
        this.third = label;
        this.content = content;
        this.key = key;
        this.bits = (byte) bits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final var key = this.key;
        final var third = this.third;
        final var second = this.second;
        final var first = this.first;
        final var result = Unit.INSTANCE;

        switch (kind) {
            case 0:
                // key is always passed with its low bit set, through b63.M.
                is3.c(flag, scope, (uh1) first, (cn1) second, (String) third, content, (Composer) composerArg, b63
                        .M(key | 1), bits);
                return result;
            default:
                pj2.m((c02) first, scope, flag, (yw5) second, (se2) third, content, (Composer) composerArg, b63
                        .M(key | 1), bits);
                return result;
        }
    }
}
