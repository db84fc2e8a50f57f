/*
 * Written from its callers (MovieDetailContent's translate card, kind 16): the first commit's DeferredAction case 16
 * (which waits in src/pending/java with its other cases): with a translation shown it drops it, else it starts the
 * plot's translation once at a time (MovieDetailViewModel.translatePlot).
 */
package unnamed;

import androidx.compose.runtime.State;
import com.obdadex.iptvstream.domain.model.Movie;
import kotlin.Unit;

public final class CoroutineBody implements Lambda0 {
    public final MovieDetailViewModel viewModel;
    public final Movie movie;
    public final State translated;
    public final byte kind;

    public CoroutineBody(MovieDetailViewModel viewModel, Movie movie, State translated, byte kind) {
        this.viewModel = viewModel;
        this.movie = movie;
        this.translated = translated;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.translatePlot(movie.getDescription(), (String) translated.getValue());
        return Unit.INSTANCE;
    }
}
