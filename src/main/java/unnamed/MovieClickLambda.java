/*
 * Written from its caller ContentItemRenderer (the click objects of its list items, one a kind): a click on
 * a movie (its id) hands it to the list's callback. The kind tells the call sites apart and changes nothing.
 */
package unnamed;

import com.obdadex.iptvstream.domain.model.Movie;
import kotlin.Unit;

public final class MovieClickLambda implements ClickAction {
    public final ClickCallback callback;
    public final Movie movie;
    public final byte kind;

    public MovieClickLambda(ClickCallback callback, Movie movie, byte kind) {
        this.callback = callback;
        this.movie = movie;
        this.kind = kind;
    }

    @Override
    public Object launchVideo() {
        callback.invoke(movie.getId());
        return Unit.INSTANCE;
    }
}
