/*
 * Fills a lazy grid scope with one item per element of the list that CollectionUtils.chunked
 * returns for AnimatedBackgroundKt.THEME_NAMES with 3. Each item is rendered by an
 * EpisodeListContent that gets the whole chunk list plus the captured ids, states, flag and
 * strings.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import java.util.ArrayList;

public final class LazyListContentBuilder implements SuspendFunction1 {

    public final long firstId;

    public final long secondId;

    public final StringResources strings;

    public final MutableState selectedState;

    public final MutableState favoriteState;

    public final ColorSelectCallback listState;

    public final boolean isSeries;

    public LazyListContentBuilder(long firstId, long secondId, StringResources strings, MutableState selectedState, MutableState favoriteState, ColorSelectCallback listState, boolean isSeries) {
        this.listState = listState;
        this.selectedState = selectedState;
        this.favoriteState = favoriteState;
        this.firstId = firstId;
        this.secondId = secondId;
        this.isSeries = isSeries;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope lazyListScope = (LazyGridScope) obj;
        lazyListScope.getClass();
        ArrayList rangeList = CollectionUtils.chunked(AnimatedBackgroundKt.THEME_NAMES, 3);
        // The grid gets exactly as many items as chunked returned. The adapter and the composable
        // both receive the same rangeList, so their indexes line up.
        int itemCount = rangeList.size();
        ListLambda adapter = new ListLambda(rangeList, (byte) 5);
        EpisodeListContent composable = new EpisodeListContent(
            rangeList, this.listState, this.selectedState, this.favoriteState,
            this.firstId, this.secondId, this.isSeries, this.strings
        );
        ComposableLambda lambda = new ComposableLambda(802480018, true, composable);
        lazyListScope.items(itemCount, null, null, adapter, lambda);
        return Unit.INSTANCE;
    }
}
