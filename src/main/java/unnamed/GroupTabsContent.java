/*
 * Written from its caller ChannelListContent (the player's channel panel, its tab strip of two or more labels): a
 * tab a label; the shown title's tab is selected, and a tap makes its label the title (titleState).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;

public final class GroupTabsContent implements Action1 {
    private final List labels;
    private final String selectedGroup;
    private final MutableState titleState;

    public GroupTabsContent(List labels, boolean showFavorites, String selectedGroup, List channelList,
            MutableState titleState, MutableState filterState, MutableState selectedGroupState, MutableState searchState,
            MutableState pinState, RetryCounter sortCounter) {
        this.labels = labels;
        this.selectedGroup = selectedGroup;
        this.titleState = titleState;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        Object shown = titleState.getValue() != null ? titleState.getValue() : selectedGroup;
        for (Object entry : labels) {
            String label = (String) entry;
            ScreenRows.item(list, "tab:" + label, c -> {
                SnapshotStateKt.f(0, 4, () -> {
                    titleState.setValue(label);
                    return Unit.INSTANCE;
                }, (Composer) c, null, label, label.equals(shown));
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
