/*
 * Written from its callers (ContentScreen: the grids' and the series page's lazy content, remembered per kind):
 * kind 14, the browse grid (ContentScreen kind 0): a MovieCard a movie (MovieSortComposables.MovieCard), a click
 * handing the movie's id to the item callback; kind 28, the series grid (ContentScreen kind 1, the Series tab): the
 * first commit's series card ListKt.SeriesHeader a series, a click handing the series' id to the item callback;
 * kind 27, the series page's tag row: a chip a tag, a click choosing that tag on the view model (as the movie
 * page's genre chips do, ItemClickLambda kind 1).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Series;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ContentActionLambda implements UnaryFunction {
    public final Object first;
    public final Object second;
    public final Object viewModel;
    public final byte kind;

    public ContentActionLambda(Object first, Object second, Object viewModel, byte kind) {
        this.first = first;
        this.second = second;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 27) {
            List tags = (List) first;
            ContentDetailViewModel model = (ContentDetailViewModel) viewModel;
            ((LazyListScope) scope).items(tags.size(), null, index -> null,
                    (Function4) ComposableLambdaKt.composableLambdaInstance(-1045137027, true, (Function4) (item, index, c, ch) -> {
                        String tag = (String) tags.get((Integer) index);
                        Lambda0 onClick = () -> {
                            model.selectTag(tag);
                            return Unit.INSTANCE;
                        };
                        ItemComposables.renderListItem(0, 12, onClick, (Composer) c, null, tag, false);
                        return Unit.INSTANCE;
                    }));
            return Unit.INSTANCE;
        }
        UnaryFunction onItemClick = (UnaryFunction) second;
        List shown = new ArrayList();
        for (Object item : (List) ((State) first).getValue()) {
            if (kind == 14 ? item instanceof Movie : item instanceof Series) {
                shown.add(item);
            }
        }
        ((LazyGridScope) scope).items(shown.size(),
                index -> kind == 14 ? ((Movie) shown.get((Integer) index)).getId()
                        : ((Series) shown.get((Integer) index)).getId(),
                null, index -> null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1045137028 + kind, true, (Function4) (item, index, c, ch) -> {
                    Object entry = shown.get((Integer) index);
                    if (kind == 14) {
                        Movie movie = (Movie) entry;
                        NoArgFunction onClick = new NoArgFunction() {
                            @Override
                            public Object invoke() {
                                onItemClick.invoke(movie.getId());
                                return Unit.INSTANCE;
                            }
                        };
                        MovieSortComposables.MovieCard(movie, onClick, null, (Composer) c, 0);
                    } else {
                        Series series = (Series) entry;
                        ClickAction onClick = () -> {
                            onItemClick.invoke(series.getId());
                            return Unit.INSTANCE;
                        };
                        ListKt.SeriesHeader(series, onClick, null, (Composer) c, 0);
                    }
                    return Unit.INSTANCE;
                }));
        return Unit.INSTANCE;
    }
}
