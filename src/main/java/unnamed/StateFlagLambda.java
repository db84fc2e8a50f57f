/*
 * Written from its caller (MovieSortComposables: the sort dialog's dismiss callback, kind 2, and the sort chip's
 * click, kind 1): sets a remembered Boolean flag, false for kind 2 (close the dialog), true for kind 1 (open it).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateFlagLambda implements NoArgFunction {
    public final MutableState flag;
    public final byte kind;

    public StateFlagLambda(MutableState flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        flag.setValue(kind == 1);
        return Unit.INSTANCE;
    }
}
