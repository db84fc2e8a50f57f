/*
 * Written from its caller (MovieSortComposables.SortFilterPanel, kind 0): the panel's restart block, drawing
 * SortFilterPanel again with the selection callback, the view model it used and the caller's $changed with
 * bit 0 forced (updateChangedFlags). Other kinds belong to other callers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenRestartLambda implements Function2 {
    public final byte kind;
    public final int changed;
    public final Object callback;
    public final Object model;

    public ScreenRestartLambda(byte kind, int changed, Object callback, Object model) {
        this.kind = kind;
        this.changed = changed;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind != 0) {
            throw new IllegalStateException("ScreenRestartLambda kind " + kind + " is not written yet");
        }
        MovieSortComposables.SortFilterPanel((Function1) callback, (ContentBrowseViewModel) model, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
