/*
 * Fills a lazy column with one item per element of the list held in itemsState, with key,
 * content-type and content providers that all index the same list snapshot. The kind byte picks
 * one of two setups that are otherwise identical and differ only in the tag bytes passed to each
 * provider. The item content also receives itemContent and callback.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Series;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListSectionBuilder implements SuspendFunction1 {
    public final byte kind;

    public final State itemsState;

    public final SuspendFunction1 itemContent;

    public final SeriesDetailViewModel callback;

    public ListSectionBuilder(State itemsState, SuspendFunction1 itemContent, SeriesDetailViewModel callback, byte kind) {
        this.kind = kind;
        this.itemsState = itemsState;
        this.itemContent = itemContent;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        SeriesDetailViewModel seriesDetailViewModel = this.callback;
        SuspendFunction1 suspendFunction1 = this.itemContent;
        State stateFlowHolder = this.itemsState;
        // The argument must be a LazyListScope; any other type fails with ClassCastException.
        LazyListScope LazyColumn = (LazyListScope) obj;
        switch (b) {
            case 0:
                LazyColumn.getClass();
                // The list is read once per invocation, so the size and every provider see the
                // same list even if the state changes later.
                List list = (List) stateFlowHolder.getValue();
                Function1 keyMapper = item -> ((Movie) item).getId();
                int size = list.size();
                ItemKeyProvider keyProvider = new ItemKeyProvider(keyMapper, list, (byte) 9);
                ItemTypeProvider contentTypeProvider = new ItemTypeProvider(list, (byte) 10);
                ItemContentFactory itemComposable = new ItemContentFactory(list, suspendFunction1, seriesDetailViewModel, (byte) 0);
                // The item count comes from that snapshot, so an empty list adds no items.
                LazyColumn.items(size, keyProvider, contentTypeProvider, new ComposableLambda(-1117249557, true, itemComposable));
                return unit;
            default:
                LazyColumn.getClass();
                List list2 = (List) stateFlowHolder.getValue();
                Function1 keyMapper2 = item -> ((Series) item).getId();
                int size2 = list2.size();
                ItemKeyProvider keyProvider2 = new ItemKeyProvider(keyMapper2, list2, (byte) 10);
                ItemTypeProvider contentTypeProvider2 = new ItemTypeProvider(list2, (byte) 11);
                ItemContentFactory itemComposable2 = new ItemContentFactory(list2, suspendFunction1, seriesDetailViewModel, (byte) 1);
                LazyColumn.items(size2, keyProvider2, contentTypeProvider2, new ComposableLambda(-1117249557, true, itemComposable2));
                return unit;
        }
    }
}
