/*
 * Written from its caller (ListSectionBuilder: `new ItemContentFactory(list, itemContent, callback, kind)` as a lazy
 * column's item content): the item at the index, kind 0 a movie and kind 1 a series, as a button with its name whose
 * tap hands the item to itemContent; the view model is carried as given. Plain, as no file shows the first commit's
 * row.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Series;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ItemContentFactory implements Function4 {
    public final List list;
    public final SuspendFunction1 itemContent;
    public final SeriesDetailViewModel callback;
    public final byte kind;

    public ItemContentFactory(List list, SuspendFunction1 itemContent, SeriesDetailViewModel callback, byte kind) {
        this.list = list;
        this.itemContent = itemContent;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composerArg, Object changed) {
        Object item = list.get((Integer) index);
        String name = kind == 0 ? ((Movie) item).getName() : ((Series) item).getName();
        NavigationUi.button(() -> {
            itemContent.invoke(item);
            return Unit.INSTANCE;
        }, Modifier.Companion, true, name, (Composer) composerArg);
        return Unit.INSTANCE;
    }
}
