/*
 * Turns one value into a sort or identity key chosen by kind, for use wherever an e02 function is
 * expected. Each kind casts its argument to a fixed model, entity or DTO type. It then returns a
 * group title, id, content id, rating or a built label. A caller must therefore pass the type its
 * kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import com.obdadex.iptvstream.data.local.entity.ChannelEntity;
import com.obdadex.iptvstream.data.local.entity.ContentMetadataEntity;
import com.obdadex.iptvstream.data.local.entity.EpisodeEntity;
import com.obdadex.iptvstream.data.local.entity.MovieEntity;
import com.obdadex.iptvstream.data.local.entity.SeriesEntity;
import com.obdadex.iptvstream.data.remote.tmdb.TmdbItemDto;
import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Series;

public final class SortKeyExtractor implements e02 {
    /**
     * Fixed at construction and selects the switch branch. Many kinds read the same property; for
     * example 0, 2 and 5 all return a Movie group title.
     */
    public final byte kind;

    public SortKeyExtractor(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 4, 6 and 19 to 21 read entity ids, and 9 returns the argument itself as a String.
        switch (kind) {
            case 0:
                return ((Movie) value).getGroupTitle();
            case 1:
                return ((Series) value).getGroupTitle();
            case 2:
                return ((Movie) value).getGroupTitle();
            case 3:
                return ((Series) value).getGroupTitle();
            case 4:
                return ((ChannelEntity) value).getId();
            case 5:
                return ((Movie) value).getGroupTitle();
            case 6:
                return ((ContentMetadataEntity) value).getContentId();
            case 7:
                return ((Channel) value).getGroupTitle();
            case 8:
                return ((Series) value).getGroupTitle();
            case 9:
                return ((String) value);
            case 10:
                return ((Channel) value).getGroupTitle();
            case 11:
                return ((Series) value).getGroupTitle();
            case 12:
                return ((Movie) value).getGroupTitle();
            case 13:
                return ((Movie) value).getGroupTitle();
            case 14:
                return ((Movie) value).getGroupTitle();
            case 15:
                return ((Series) value).getGroupTitle();
            case 16:
                return ((Series) value).getGroupTitle();
            case 17:
                return ((Channel) value).getGroupTitle();
            case 18:
                return ((Movie) value).getGroupTitle();
            case 19:
                return ((MovieEntity) value).getId();
            case 20:
                return ((SeriesEntity) value).getId();
            case 21:
                return ((EpisodeEntity) value).getId();
            case 22:
                // Builds a label from a TmdbItemDto. The title falls back to the name, and the
                // release date falls back to the first air date. The chosen date is passed through
                // u86.B0 with 4.
                final TmdbItemDto item = (TmdbItemDto) value;
                final String title = item.getTitle() != null ? item.getTitle() : item.getName();
                final String releaseDate = item.getRelease_date() != null ? item.getRelease_date()
                        : item.getFirst_air_date();
                // A null date is concatenated as the text null, so a title of Dune with neither
                // date set gives Dune(null); a null title likewise prints as null.
                return title + "(" + (releaseDate != null ? u86.B0(releaseDate, 4) : null) + ")";
            // Kinds 23 to 28 alternate between id and rating, for Movie, then Series, then Movie
            // again.
            case 23:
                return ((Movie) value).getId();
            case 24:
                return ((Movie) value).getRating();
            case 25:
                return ((Series) value).getId();
            case 26:
                return ((Series) value).getRating();
            case 27:
                return ((Movie) value).getId();
            case 28:
                return ((Movie) value).getRating();
            // Every kind not listed above, including negative bytes and 29 or more, returns a
            // Series id.
            default:
                return ((Series) value).getId();
        }
    }
}
