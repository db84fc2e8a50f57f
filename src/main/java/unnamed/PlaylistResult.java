/*
 * What PlaylistParser.parsePlaylist returns: the live channels, movies, series and episodes read
 * from one playlist, and the guide (XMLTV) URL named in it, or null.
 */
package unnamed;

import com.obdadex.iptvstream.data.local.entity.ChannelEntity;
import com.obdadex.iptvstream.data.local.entity.EpisodeEntity;
import com.obdadex.iptvstream.data.local.entity.MovieEntity;
import com.obdadex.iptvstream.data.local.entity.SeriesEntity;
import java.util.List;

public final class PlaylistResult {
    public final List<ChannelEntity> liveChannels;
    public final List<MovieEntity> movies;
    public final List<SeriesEntity> series;
    public final List<EpisodeEntity> episodes;
    public final String epgUrl;

    public PlaylistResult(List<ChannelEntity> liveChannels, List<MovieEntity> movies, List<SeriesEntity> series,
            List<EpisodeEntity> episodes, String epgUrl) {
        this.liveChannels = liveChannels;
        this.movies = movies;
        this.series = series;
        this.episodes = episodes;
        this.epgUrl = epgUrl;
    }
}
