/*
 * Written from its caller (MovieDetailScreenKt.MovieDetailScreen, the Scaffold content of the movie page, 25
 * captured values): the page's list on the screen's list state. Its head, plain material3: the displayed movie's
 * title, its year and rating, and Play (or Resume when a stored position exists), which hands (title, stream URL,
 * "MOVIE", movie id) to the screen's player callback. Then the first commit's MovieDetailContent, the page's body
 * (versions, Download with its status card, favourite, External player, the plot and its translation, genres,
 * credits, details, community), over the captured states: the similar-title versions, the playlists' names, the
 * selected version, the download id, the favourite flag, the credits, and the view model's details error as its
 * notice; a credit opens a movie or a series page through the screen's two open callbacks. Captured values the page
 * does not draw (TV flag, launchers, watched flag, community result ...) are kept as the caller passes them. The
 * page's details load once per movie (MovieDetailViewModel.resolveTmdbId: credits, details, community lookup).
 */
package unnamed;

import android.content.Context;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.obdadex.iptvstream.domain.model.Movie;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class MovieDetailContentLambda implements Function3<PaddingValues, Composer, Integer, Unit> {
    private final StringResources strings;
    private final State movieInfo;
    private final State favorite;
    private final LazyListState listState;
    private final State resumePosition;
    private final State cast;
    private final Movie displayedMovie;
    private final u02 player;
    private final State versions;
    private final State playlistNames;
    private final MutableState selectedId;
    private final Context context;
    private final MutableState playbackId;
    private final MovieDetailViewModel viewModel;
    private final BringIntoViewRequester requester;
    private final e02 onOpenMovie;
    private final e02 onOpenSeries;

    public MovieDetailContentLambda(StringResources strings, c02 onBack, State movieInfo, State favorite, boolean isTv,
            LazyListState listState, State resumePosition, CoroutineScope scope, State cast, State downloaded,
            Movie displayedMovie, u02 player, State versions, State playlistNames, MutableState selectedId, Context context,
            MutableState playbackId, ManagedActivityResultLauncher permissionLauncher,
            ManagedActivityResultLauncher playerLauncher, MovieDetailViewModel viewModel, State watched,
            BringIntoViewRequester requester, State community, e02 onOpenMovie, e02 onOpenSeries) {
        this.strings = strings;
        this.movieInfo = movieInfo;
        this.favorite = favorite;
        this.listState = listState;
        this.resumePosition = resumePosition;
        this.cast = cast;
        this.displayedMovie = displayedMovie;
        this.player = player;
        this.versions = versions;
        this.playlistNames = playlistNames;
        this.selectedId = selectedId;
        this.context = context;
        this.playbackId = playbackId;
        this.viewModel = viewModel;
        this.requester = requester;
        this.onOpenMovie = onOpenMovie;
        this.onOpenSeries = onOpenSeries;
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        int dirty = changed;
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(padding) ? 4 : 2;
        }
        if (!composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Movie movie = displayedMovie != null ? displayedMovie : (Movie) movieInfo.getValue();
        Movie pageMovie = movieInfo.getValue() != null ? (Movie) movieInfo.getValue() : movie;
        Object position = resumePosition.getValue();
        boolean canResume = position instanceof Long && (Long) position > 0L;
        State notice = n97.m(viewModel.getErrorMessage(), composer);
        // The page's details load once per movie: credits and further details from TMDb, then the community lookup.
        String pageId = pageMovie != null ? pageMovie.getId() : null;
        composer.startReplaceGroup(pageId != null ? 0x4d2 : 0x4d3);
        if (pageId != null) {
            EffectsKt.LaunchedEffect(pageId, (Function2) viewModel.detailsEffect(pageId, strings.languageCode), composer, 0);
        }
        composer.endReplaceGroup();
        Lambda1 openMovie = id -> onOpenMovie.invoke(id);
        Lambda1 openSeries = id -> onOpenSeries.invoke(id);

        Function1<LazyListScope, Unit> content = list -> {
            if (movie == null) {
                return Unit.INSTANCE;
            }
            list.item("header", null, (Function3) (item, c, ch) -> {
                Composer c1 = (Composer) c;
                NavigationUi.text(movie.getName(), 0L, c1);
                StringBuilder line = new StringBuilder();
                if (movie.getYear() != null && !movie.getYear().isBlank()) {
                    line.append(movie.getYear());
                }
                if (movie.getRating() != null && !movie.getRating().isBlank()) {
                    if (line.length() > 0) {
                        line.append("  ");
                    }
                    line.append("\u2605 ").append(movie.getRating());
                }
                c1.startReplaceGroup(line.length() > 0 ? 0x4d0 : 0x4d1);
                if (line.length() > 0) {
                    NavigationUi.text(line.toString(), 0L, c1);
                }
                c1.endReplaceGroup();
                NavigationUi.button(() -> {
                    player.invoke(movie.getName(), movie.getStreamUrl(), "MOVIE", movie.getId());
                    return Unit.INSTANCE;
                }, Modifier.Companion, true, canResume ? strings.resumeLabel : strings.playLabel, c1);
                return Unit.INSTANCE;
            });
            list.item("details", null, new MovieDetailContent(strings, requester, viewModel, pageMovie, openMovie,
                    openSeries, (MutableState) versions, displayedMovie, selectedId, (MutableState) playlistNames, context,
                    playbackId, null, null, (MutableState) favorite, (MutableState) notice, (MutableState) cast));
            return Unit.INSTANCE;
        };
        LazyDslKt.LazyColumn(Modifier.Companion, listState, padding, false, Arrangement.INSTANCE.getTop(),
                Alignment.Companion.getStart(), null, true, null, content, composer, 0, (1 << 6) | (1 << 8));
        return Unit.INSTANCE;
    }
}
