/*
 * Written from its caller (EpisodeComposablesKt.SeriesDetailScreen, the Scaffold content of the series page, 26
 * captured values): the series page, plain material3 in one LazyColumn on the screen's list state: the series'
 * title and plot, a chip per season (the active one marked; a tap sets the model's season choice), the episode to
 * resume with its Play button, and the active season's episodes through the first commit's
 * EpisodeComposablesKt.EpisodeCard. Playing an episode hands (title, stream URL, "SERIES", episode id) to the
 * screen's onEpisodeClick; the watched button marks or unmarks the episode (SeriesPageActions.toggleWatched).
 * Captured values the plain page does not draw (favourite, cast, community title, TV flag, launcher ...) are kept
 * as the caller passes them.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.obdadex.iptvstream.domain.model.Episode;
import com.obdadex.iptvstream.domain.model.Series;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composable Scaffold content that receives the content padding and keeps only the 12 captured
 * values the list draws.
 */
public final class SeriesDetailContent implements Function3<PaddingValues, Composer, Integer, Unit> {
    private final StringResources strings;
    private final State seriesDetail;
    private final LazyListState listState;
    private final State activeSeason;
    private final State seasonNumbers;
    private final State progress;
    private final CoroutineScope scope;
    private final u02 onEpisodeClick;
    private final ContentDetailViewModel model;
    private final State resumeEpisode;
    private final State episodes;
    private final State watched;

    public SeriesDetailContent(StringResources strings, c02 onBack, State seriesDetail, State favorite, boolean isTv,
            LazyListState listState, State combined, State filtered, State playlist, State related,
            CoroutineScope scope, u02 onEpisodeClick, ContentDetailViewModel model, State recentSeries,
            State tmdbTitle, State seasons, State episodes, e02 onAction, e02 onSeriesClick, State searchActive,
            State results, State genre, State trailer, ManagedActivityResultLauncher launcher,
            MutableState pendingAction, MutableState launchResult) {
        this.strings = strings;
        this.seriesDetail = seriesDetail;
        this.listState = listState;
        // Parameters are stored under different names: combined becomes activeSeason, filtered
        // becomes seasonNumbers, related becomes progress, recentSeries becomes resumeEpisode, and
        // results becomes watched. Every other parameter is dropped.
        this.activeSeason = combined;
        this.seasonNumbers = filtered;
        this.progress = related;
        this.scope = scope;
        this.onEpisodeClick = onEpisodeClick;
        this.model = model;
        this.resumeEpisode = recentSeries;
        this.episodes = episodes;
        this.watched = results;
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        int dirty = changed;
        // When the caller has not reported the padding's state in bits 1–2 (mask 6), the composer
        // is asked: 4 means changed and 2 means unchanged.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(padding) ? 4 : 2;
        }
        // Skipping happens only when bits 0, 1 and 4 (mask 19) read exactly 18. For example, dirty
        // 18 skips, and dirty 20 (changed padding plus bit 4) gives 16 and runs. Bit 0 also goes
        // to shouldExecute as the force flag.
        if (!composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Each State is read once per composition. The lambdas below close over these snapshots,
        // not over the States.
        Series series = (Series) seriesDetail.getValue();
        String seriesName = series != null ? series.getName() : "";
        // listOrEmpty and mapOrEmpty turn null or a value of another type into an empty
        // collection, so the builder needs no null checks.
        List<Integer> seasons = listOrEmpty(seasonNumbers.getValue());
        Object active = activeSeason.getValue();
        Episode resume = (Episode) resumeEpisode.getValue();
        List<Episode> shown = listOrEmpty(episodes.getValue());
        Map<String, EpisodeProgress> positions = mapOrEmpty(progress.getValue());
        Map<String, ?> watchedIds = mapOrEmpty(watched.getValue());

        // Items are keyed "header", "seasons", "resume" and then each episode id. LazyColumn
        // rejects duplicate keys, so episode ids must be unique and must differ from those three
        // keys.
        Function1<LazyListScope, Unit> content = list -> {
            list.item("header", null, (Function3) (item, c, ch) -> {
                Composer c1 = (Composer) c;
                NavigationUi.text(seriesName, 0L, c1);
                // The overview line is drawn only when the series exists and its overview is
                // non-null and non-blank.
                if (series != null && series.getOverview() != null && !series.getOverview().isBlank()) {
                    NavigationUi.text(series.getOverview(), 0L, c1);
                }
                return Unit.INSTANCE;
            });
            // With no season numbers, the chip row is left out entirely.
            if (!seasons.isEmpty()) {
                list.item("seasons", null, (Function3) (item, c, ch) -> {
                    Function3 chips = (row, c2, ch2) -> {
                        for (Integer season : seasons) {
                            // For example, with seasons [1, 2] and active 2, the chips read
                            // "Season 1" and "▶ Season 2". Objects.equals is used because active
                            // may be null.
                            String label = "Season " + season;
                            NavigationUi.button(() -> {
                                // A tap hands this chip's season number to selectSeason on the
                                // model.
                                SeriesPageActions.selectSeason(model, season);
                                return Unit.INSTANCE;
                            }, Modifier.Companion, true, Objects.equals(season, active) ? "\u25B6 " + label : label,
                                    (Composer) c2);
                        }
                        return Unit.INSTANCE;
                    };
                    RowKt.Row(Modifier.Companion, Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), chips,
                            (Composer) c, 0, 0);
                    return Unit.INSTANCE;
                });
            }
            if (resume != null) {
                list.item("resume", null, (Function3) (item, c, ch) -> {
                    Composer c1 = (Composer) c;
                    // For example, season 2, episode 5, titled "Pilot" gives "Continue: S2E5
                    // Pilot".
                    NavigationUi.text("Continue: S" + resume.getSeasonNumber() + "E" + resume.getEpisodeNumber() + " "
                            + resume.getTitle(), 0L, c1);
                    NavigationUi.button(play(resume), Modifier.Companion, true, strings.playLabel, c1);
                    return Unit.INSTANCE;
                });
            }
            for (Episode episode : shown) {
                // Only the presence of the id in the watched map counts; its values are never
                // read.
                boolean completed = watchedIds.containsKey(episode.getId());
                EpisodeProgress position = positions.get(episode.getId());
                // The episode image is used first, then the series logo, and null when neither is
                // available.
                String imageUrl = episode.getImageUrl() != null ? episode.getImageUrl() : series != null ? series.getLogo() : null;
                boolean isCurrent = resume != null && resume.getId().equals(episode.getId());
                // !completed is fixed when the list is built, so a tap on a watched episode asks
                // toggleWatched to unmark it, and a tap on an unwatched one asks to mark it.
                SuspendFunction1 onToggle = ep -> {
                    SeriesPageActions.toggleWatched(scope, model, (Episode) ep, seriesName, !completed);
                    return Unit.INSTANCE;
                };
                // The same play action goes into both of EpisodeCard's click slots that receive
                // it.
                Function0 onPlay = play(episode);
                list.item(episode.getId(), null, (Function3) (item, c, ch) -> {
                    EpisodeComposablesKt.EpisodeCard(episode, seriesName, imageUrl, isCurrent,
                            position != null ? Long.valueOf(position.getPosition()) : null, completed, onPlay, onToggle,
                            null, onPlay, (Composer) c, 0);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        };
        // The screen's listState keeps the scroll position across recompositions, and the padding
        // serves as content padding. (1 << 6) | (1 << 8) = 320 marks the two null arguments, at
        // positions 6 and 8, as defaulted, so the library supplies its own values.
        LazyDslKt.LazyColumn(Modifier.Companion, listState, padding, false, Arrangement.INSTANCE.getTop(),
                Alignment.Companion.getStart(), null, true, null, content, composer, 0, (1 << 6) | (1 << 8));
        return Unit.INSTANCE;
    }

    /**
     * Shared by the resume button and the episode cards. It passes title, stream URL, the fixed
     * type "SERIES" and the episode id to onEpisodeClick.
     */
    private Function0 play(Episode episode) {
        return () -> {
            onEpisodeClick.invoke(episode.getTitle(), episode.getStreamUrl(), "SERIES", episode.getId());
            return Unit.INSTANCE;
        };
    }

    /**
     * Only the container type is checked; elements are cast where they are used.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> listOrEmpty(Object value) {
        return value instanceof List ? (List<T>) value : Collections.emptyList();
    }

    @SuppressWarnings("unchecked")
    private static <V> Map<String, V> mapOrEmpty(Object value) {
        // Callers read this map only with String episode ids as keys.
        return value instanceof Map ? (Map<String, V>) value : Collections.emptyMap();
    }
}
