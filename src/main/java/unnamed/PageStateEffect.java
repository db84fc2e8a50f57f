/*
 * Written from its caller ChannelListPanel (remembered on the view model and the grid state, started once as the
 * panel's LaunchedEffect(Unit) block, cast to Callback there): the grid's first visible item and its scroll offset
 * are written back to the view model's pageOffset and pageSize, which the panel reads to restore the grid state.
 * The launch calls it as a suspend block (scope, continuation); the Callback side does nothing.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;

public final class PageStateEffect implements Callback, Function2, SuspendFunction {
    private final ChannelSearchViewModel viewModel;
    private final LazyGridState pageState;

    public PageStateEffect(ChannelSearchViewModel viewModel, LazyGridState pageState, byte kind) {
        this.viewModel = viewModel;
        this.pageState = pageState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ChannelListPanelJoinsKt.savePagePosition(viewModel, pageState, (Continuation) continuation);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
