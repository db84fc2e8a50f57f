/*
 * Written from its caller ContentItemRenderer (the content of a clickable ContentSlot): a movie banner (kinds 16 and 20): its name, year and rating. The kind tells
 * the call sites apart and changes nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.obdadex.iptvstream.domain.model.Movie;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MovieBannerContent implements Function2 {
    public final Movie movie;
    public final byte kind;

    public MovieBannerContent(Movie movie, byte kind) {
        this.movie = movie;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ContentItemCards.lines(composer, movie.getName(), movie.getYear(), movie.getRating());
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
