/*
 * Written from its callers (MovieSortComposables): the restart blocks R8 merged into one class, keyed by kind.
 * Kind 13 draws MovieSortComposables.MovieCard again, kind 12 SortOptionMenu, each with the captured arguments
 * and the caller's $changed with bit 0 forced (updateChangedFlags). Other kinds belong to other callers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.obdadex.iptvstream.domain.model.ContentSortOption;
import com.obdadex.iptvstream.domain.model.Movie;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    public RecomposeLambda(Object first, Object second, Object third, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 13:
                MovieSortComposables.MovieCard((Movie) first, (NoArgFunction) second, (NoArgFunction) third,
                        (Composer) composer, flags);
                return Unit.INSTANCE;
            case 12:
                MovieSortComposables.SortOptionMenu((ContentSortOption) first, (UnaryFunction) second,
                        (NoArgFunction) third, (Composer) composer, flags);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("RecomposeLambda kind " + kind + " is not written yet");
        }
    }
}
