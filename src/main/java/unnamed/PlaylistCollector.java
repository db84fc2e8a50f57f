/*
 * The state PlaylistParser fills while it reads one playlist: the records found so far, the stream
 * URLs already taken, the content type settled for each group title, the series keyed by folded
 * title, and the guide URL from the header. toResult hands the records on as a PlaylistResult.
 */
package unnamed;

import com.obdadex.iptvstream.data.local.entity.ChannelEntity;
import com.obdadex.iptvstream.data.local.entity.EpisodeEntity;
import com.obdadex.iptvstream.data.local.entity.MovieEntity;
import com.obdadex.iptvstream.data.local.entity.SeriesEntity;
import com.obdadex.iptvstream.domain.model.ContentType;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlaylistCollector {
    public final List<ChannelEntity> channels = new ArrayList<>();
    public final List<MovieEntity> movies = new ArrayList<>();
    public final List<EpisodeEntity> episodes = new ArrayList<>();
    /** Series by folded title, in first-seen order. */
    public final Map<String, SeriesEntity> seriesByKey = new LinkedHashMap<>();
    public final Set<String> seenUrls = new LinkedHashSet<>();
    /** Content type per group title; a null value means the group gave no answer. */
    public final Map<String, ContentType> groupTypes = new LinkedHashMap<>();
    public String epgUrl;

    /** The callers pass the selector of R8's merged constructor (always 4); it carries no state. */
    public PlaylistCollector(byte kind) {
    }

    public PlaylistResult toResult() {
        return new PlaylistResult(channels, movies, new ArrayList<>(seriesByKey.values()), episodes, epgUrl);
    }
}
