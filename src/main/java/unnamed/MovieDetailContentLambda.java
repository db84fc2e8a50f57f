/*
 * Written from its caller (MovieDetailScreenKt.MovieDetailScreen, the Scaffold content of the movie page, 25
 * captured values), standing in for the first commit's MovieDetailContent body (which waits in src/pending/java
 * with many missing parts): the movie page, plain material3 in one LazyColumn on the screen's list state: the
 * displayed movie's title, its year and rating, a favourite mark while the model says it is a favourite, a button
 * per version when the playlist holds more than one (a tap selects that version), Play (or Resume when a stored
 * position exists) which hands (title, stream URL, "MOVIE", movie id) to the screen's player callback, Download
 * (only for an http(s) link that is not an .m3u8 stream: MediaDownloads.startDownloadToAppStorage queues the work into
 * the Movies folder and its id goes to the page's download-id state), the download's status card while that id is
 * set (DownloadStatusCard, brought into view by the page's requester), External player (VideoIntentLauncher kind 1),
 * and the plot (the version's, else the page's movie's; or the no-plot text). Captured values the plain page does not draw (TV flag, cast, launchers, community
 * result ...) are kept as the caller passes them.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.obdadex.iptvstream.domain.model.Movie;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class MovieDetailContentLambda implements Function3<PaddingValues, Composer, Integer, Unit> {
    private final StringResources strings;
    private final State movieInfo;
    private final State favorite;
    private final LazyListState listState;
    private final State resumePosition;
    private final Movie displayedMovie;
    private final u02 player;
    private final State versions;
    private final MutableState selectedId;
    private final Context context;
    private final MutableState playbackId;
    private final BringIntoViewRequester requester;

    public MovieDetailContentLambda(StringResources strings, c02 onBack, State movieInfo, State favorite, boolean isTv,
            LazyListState listState, State resumePosition, CoroutineScope scope, State cast, State downloaded,
            Movie displayedMovie, u02 player, State versions, State progress, MutableState selectedId, Context context,
            MutableState playbackId, ManagedActivityResultLauncher permissionLauncher,
            ManagedActivityResultLauncher playerLauncher, MovieDetailViewModel viewModel, State watched,
            BringIntoViewRequester requester, State community, e02 onOpenMovie, e02 onOpenSeries) {
        this.strings = strings;
        this.movieInfo = movieInfo;
        this.favorite = favorite;
        this.listState = listState;
        this.resumePosition = resumePosition;
        this.displayedMovie = displayedMovie;
        this.player = player;
        this.versions = versions;
        this.selectedId = selectedId;
        this.context = context;
        this.playbackId = playbackId;
        this.requester = requester;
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
        boolean isFavorite = Boolean.TRUE.equals(favorite.getValue());
        Object position = resumePosition.getValue();
        boolean canResume = position instanceof Long && (Long) position > 0L;
        List<Movie> versionList = versions.getValue() instanceof List ? (List<Movie>) versions.getValue() : Collections.emptyList();
        Object selected = selectedId.getValue();
        Object workId = playbackId.getValue();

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
                if (line.length() > 0) {
                    NavigationUi.text(line.toString(), 0L, c1);
                }
                if (isFavorite) {
                    NavigationUi.text("\u2665 " + strings.favoriteLabel, 0L, c1);
                }
                return Unit.INSTANCE;
            });
            if (versionList.size() > 1) {
                for (Movie version : versionList) {
                    list.item("version_" + version.getId(), null, (Function3) (item, c, ch) -> {
                        String label = version.getName() + " (" + version.getGroupTitle() + ")";
                        NavigationUi.button(() -> {
                            selectedId.setValue(version.getId());
                            return Unit.INSTANCE;
                        }, Modifier.Companion, true, Objects.equals(selected, version.getId()) ? "\u25B6 " + label : label,
                                (Composer) c);
                        return Unit.INSTANCE;
                    });
                }
            }
            list.item("play", null, (Function3) (item, c, ch) -> {
                NavigationUi.button(() -> {
                    player.invoke(movie.getName(), movie.getStreamUrl(), "MOVIE", movie.getId());
                    return Unit.INSTANCE;
                }, Modifier.Companion, true, canResume ? strings.resumeLabel : strings.playLabel, (Composer) c);
                return Unit.INSTANCE;
            });
            String url = movie.getStreamUrl();
            String path = url == null ? null : Uri.parse(url).getPath();
            // As MediaDownloads.startDownload's rule: only http(s) links, never an .m3u8 stream.
            if (url != null && (url.regionMatches(true, 0, "http://", 0, 7) || url.regionMatches(true, 0, "https://", 0, 8))
                    && !(path != null && path.toLowerCase(Locale.ROOT).endsWith(".m3u8"))) {
                list.item("download", null, (Function3) (item, c, ch) -> {
                    NavigationUi.button(() -> {
                        UUID id = MediaDownloads.startDownloadToAppStorage(context, movie.getName(), url, strings.languageCode);
                        if (id != null) {
                            playbackId.setValue(id);
                        }
                        return Unit.INSTANCE;
                    }, Modifier.Companion, true, strings.downloadTitle, (Composer) c);
                    return Unit.INSTANCE;
                });
            }
            if (workId instanceof UUID) {
                list.item("download_status", null, (Function3) (item, c, ch) -> {
                    DownloadStatusCard.show((UUID) workId, movie.getName(), strings, context,
                            BringIntoViewRequesterKt.bringIntoViewRequester(Modifier.Companion, requester), (Composer) c);
                    return Unit.INSTANCE;
                });
            }
            list.item("external_player", null, (Function3) (item, c, ch) -> {
                NavigationUi.button(() -> new VideoIntentLauncher(context, url, strings).launchVideo(), Modifier.Companion,
                        true, strings.externalPlayerLabel, (Composer) c);
                return Unit.INSTANCE;
            });
            list.item("plot", null, (Function3) (item, c, ch) -> {
                // A version from the playlist list is a catalogue row without a plot: the page's movie gives it then.
                String plot = movie.getDescription();
                Movie info = (Movie) movieInfo.getValue();
                if ((plot == null || plot.isBlank()) && info != null) plot = info.getDescription();
                NavigationUi.text(plot == null || plot.isBlank() ? strings.noPlotText : plot, 0L, (Composer) c);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        LazyDslKt.LazyColumn(Modifier.Companion, listState, padding, false, Arrangement.INSTANCE.getTop(),
                Alignment.Companion.getStart(), null, true, null, content, composer, 0, (1 << 6) | (1 << 8));
        return Unit.INSTANCE;
    }
}
