/*
 * Written from its caller (MovieSortComposables.SortOptionChip, kind 29): the chip's restart block, drawing
 * SortOptionChip again with the same option and click callback and the caller's $changed with bit 0 forced.
 * Other kinds belong to other callers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.obdadex.iptvstream.domain.model.ContentSortOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipRestartLambda implements Function2 {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public ChipRestartLambda(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind != 29) {
            throw new IllegalStateException("ChipRestartLambda kind " + kind + " is not written yet");
        }
        MovieSortComposables.SortOptionChip((ContentSortOption) first, (NoArgFunction) second, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
