/*
 * Stores the arguments for a later a60.c or UuidContent.show call and makes that call when invoked
 * with a composer. Kinds 0 and 1 treat uuid as a String name and call a60.c identically. Every
 * other kind casts uuid to UUID, so the String constructor needs kind 0 or 1.
 */
package unnamed;

import kotlin.Unit;

import java.util.UUID;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class BoundCallLambda implements s02 {
    public final byte kind;
    public final Modifier scope;
    public final boolean flag;
    public final Object uuid;
    public final short count;
    public final byte mode;

    /**
     * Always builds kind 2.
     */
    public BoundCallLambda(final Modifier scope, final boolean flag, final UUID uuid, final int count, final int mode) {
        this.kind = 2;
        this.scope = scope;
        this.flag = flag;
        this.uuid = uuid;
        // count and mode are narrowed on storage, so a count of 70000 is kept as 4464 and a mode
        // of 300 as 44.
        this.count = (short) count;
        this.mode = (byte) mode;
    }

    public BoundCallLambda(final String uuid, final Modifier scope, final boolean flag, final int count, final int mode, byte kind) {
        this.kind = kind;
        this.uuid = uuid;
        this.scope = scope;
        this.flag = flag;
        this.count = (short) count;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final var uuid = this.uuid;
        final var count = this.count;
        final var result = Unit.INSTANCE;

        switch (kind) {
            case 0:
                final var name = (String) uuid;
                final var composer = (Composer) composerArg;

                // count goes in with its low bit set, and mode passes through unchanged.
                a60.c(name, scope, flag, composer, b63
                        .M(count | 1), mode);
                return result;
            case 1:
                final var name2 = (String) uuid;
                final var composer2 = (Composer) composerArg;

                a60.c(name2, scope, flag, composer2, b63
                        .M(count | 1), mode);
                return result;
            default:
                // A fixed 4 is passed between scope and flag.
                UuidContent.show(scope, 4, flag, (UUID) uuid, (Composer) composerArg, b63
                        .M(count | 1), mode);
                return result;
        }
    }
}
