/*
 * Written from its callers (ChannelScreens.channelGrid): kind 1 is the channel picker's confirm button (Cancel,
 * which closes the picker); kind 2 the grid's restart lambda (channelGrid again with the same callback and view
 * model).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GridLambdas implements Function2 {
    public final byte kind;
    public final Counter cellIndexPos;
    public final StringResources strings;
    public final int changed;
    public final ContentLambda4 onOpen;
    public final PlaylistViewModel viewModel;

    public GridLambdas(Counter cellIndexPos, StringResources strings, byte kind) {
        this.kind = kind;
        this.cellIndexPos = cellIndexPos;
        this.strings = strings;
        this.changed = 0;
        this.onOpen = null;
        this.viewModel = null;
    }

    public GridLambdas(byte kind, int changed, ContentLambda4 onOpen, PlaylistViewModel viewModel) {
        this.kind = kind;
        this.cellIndexPos = null;
        this.strings = null;
        this.changed = changed;
        this.onOpen = onOpen;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object c, Object ch) {
        Composer composer = (Composer) c;
        if (kind == 2) {
            ChannelScreens.channelGrid(onOpen, viewModel, composer, changed | 1);
            return Unit.INSTANCE;
        }
        NavigationUi.button(() -> {
            cellIndexPos.set(-1);
            return Unit.INSTANCE;
        }, Modifier.Companion, true, strings.cancelLabel, composer);
        return Unit.INSTANCE;
    }
}
