/*
 * Written from its caller (MovieSortComposables.SortOptionMenu; the first commit draws the same list as
 * ComposeContentLambda kind 3, still pending): the sort dialog's text slot, one row per sort option with its
 * label, the current option in bold. Picking a row hands the option to onSortSelect and closes the dialog.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import com.obdadex.iptvstream.domain.model.ContentSortOption;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda implements Function2, Function3, kotlin.jvm.internal.FunctionBase {
    public final List entries;
    public final ContentSortOption current;
    public final Function1 onSortSelect;
    public final NoArgFunction onDismiss;
    public final StringResources strings;

    public ContentLambda(List entries, ContentSortOption current, Function1 onSortSelect, NoArgFunction onDismiss,
            StringResources strings) {
        this.entries = entries;
        this.current = current;
        this.onSortSelect = onSortSelect;
        this.onDismiss = onDismiss;
        this.strings = strings;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (channel != null) {
            return channelConfirm(composer);
        }
        if (!composer.shouldExecute((((Integer) changedArg) & 3) != 2, ((Integer) changedArg) & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function3 rows = ComposeUtils.R(-1544882395, (Function3) (scope, c, ch) -> {
            Composer cc = (Composer) c;
            for (Object entry : entries) {
                ContentSortOption option = (ContentSortOption) entry;
                cc.startReplaceGroup(option.ordinal());
                Function0 onClick = () -> {
                    onSortSelect.invoke(option);
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                };
                Modifier row = PaddingModifiers.padding(a60.o(NavigationUiValues.fillWidth(), true, null, onClick, 0),
                        8.0F, 10.0F);
                BrowseFilterPanel.label(option.getLocalizedLabel(strings), row,
                        option == current ? FontWeight.Companion.getBold() : null, 1, cc);
                cc.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }, composer);
        ColumnKt.Column(NavigationUiValues.fillWidth(), null, null, rows, composer, 3072, 6);
        return Unit.INSTANCE;
    }

    // MovieDetailContent's Download card label (kind 0): the card content, a column scope lambda. As an R8 merged
    // lambda, the arity follows the constructor: 2 for the sort dialog's slot, 3 for the card content.
    public byte kind;
    private int arity = 2;

    @Override
    public int getArity() {
        return arity;
    }

    // ChannelListPanel's channel dialog (kind 2): the confirm slot, a "Reorder" button that closes the dialog and
    // opens the order dialog on the channel.
    private com.obdadex.iptvstream.domain.model.Channel channel;
    private androidx.compose.runtime.MutableState selectedState;
    private androidx.compose.runtime.MutableState reorderState;

    public ContentLambda(ChannelSearchViewModel viewModel, com.obdadex.iptvstream.domain.model.Channel channel,
            androidx.compose.runtime.MutableState selectedState, StringResources strings,
            androidx.compose.runtime.MutableState reorderState, byte kind) {
        this(null, null, null, null, strings);
        this.kind = kind;
        this.channel = channel;
        this.selectedState = selectedState;
        this.reorderState = reorderState;
    }

    private Object channelConfirm(Composer composer) {
        Function0 onClick = () -> {
            selectedState.setValue(null);
            reorderState.setValue(channel);
            return Unit.INSTANCE;
        };
        Function3 label = ComposeUtils.R(-1000724759, (Function3) (scope, c, ch) -> {
            NavigationUi.text("Reorder", 0L, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        Buttons.textButton(onClick, null, true, null, null, null, label, composer, 0,
                (1 << 1) | (1 << 3) | (1 << 4) | (1 << 5));
        return Unit.INSTANCE;
    }

    public ContentLambda(StringResources strings, byte kind) {
        this(null, null, null, null, strings);
        this.kind = kind;
        this.arity = 3;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (!composer.shouldExecute((((Integer) changedArg) & 17) != 16, ((Integer) changedArg) & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        NavigationUi.text(strings.downloadTitle, 0L, composer);
        return Unit.INSTANCE;
    }
}
