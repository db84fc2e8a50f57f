/*
 * Written from its caller (ListKt.ListContent's restart scope, tag 8): recomposes the Series tab's browse panel with
 * the same selection callback, the view model it resolved and the changed flags (bit 0 forced, updateChangedFlags).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class HomeContentUpdate implements s02 {
    public final byte tag;
    public final int changed;
    public final e02 onSelect;
    public final HomeContentViewModel viewModel;

    public HomeContentUpdate(byte tag, int changed, e02 onSelect, HomeContentViewModel viewModel) {
        this.tag = tag;
        this.changed = changed;
        this.onSelect = onSelect;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ListKt.ListContent(onSelect, viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
