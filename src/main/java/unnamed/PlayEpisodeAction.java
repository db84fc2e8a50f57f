/*
 * Builds a label from series and episode fields and passes it, with the stream URL, the type
 * EPISODE and the episode id, to navigator.g.
 */
package unnamed;

import kotlin.Unit;

import com.obdadex.iptvstream.domain.model.Episode;
import com.obdadex.iptvstream.domain.model.Series;

public final class PlayEpisodeAction implements c02 {
    public final u02 navigator;
    public final Episode episode;
    public final Series series;

    public PlayEpisodeAction(u02 navigator, Series series, Episode episode) {
        this.navigator = navigator;
        this.series = series;
        this.episode = episode;
    }

    @Override
    public final Object a() {
        String name = this.series.getName();
        Episode episode = this.episode;
        int seasonNumber = episode.getSeasonNumber();
        int episodeNumber = episode.getEpisodeNumber();
        String title = episode.getTitle();
        // The builder holds, for example, Show - S2E5 for season 2 and episode 5. Numbers are not
        // zero-padded, and the builder goes with ": " and the title to de4.q.
        String label = de4.q(new StringBuilder().append(name).append(" - S").append(seasonNumber).append("E")
                .append(episodeNumber), ": ", title);
        String url = episode.getStreamUrl();
        String id = episode.getId();
        this.navigator.g(label, url, "EPISODE", id);
        return Unit.INSTANCE;
    }
}
