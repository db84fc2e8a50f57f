/*
 * Receives emitted lists for a PlayerViewModel and stores them in its state, with the kind byte
 * choosing how they are handled. Kind 0 treats the value as channels, keeps only favorites when
 * the model's channel scope is "favorites", then saves and publishes the list. Kinds 1, 2 and any
 * other value wrap each movie or series in a PlayerVariant and replace relatedState. Every path
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Series;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ContentListLoader implements ValueCollector {
    /**
     * 0 means channels, 2 means series, and 1 or any other value means movies.
     */
    public final byte kind;
    public final PlayerViewModel owner;

    public ContentListLoader(PlayerViewModel playerViewModel, byte kind) {
        this.kind = kind;
        this.owner = playerViewModel;
    }

    @Override // unnamed.ValueCollector
    public final Object emit(Object value, Continuation continuation) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PlayerViewModel playerViewModel = this.owner;
        switch (kind) {
            case 0:
                List list = (List) value;
                // Filtering builds a new list that keeps the original order; any other scope
                // passes the emitted list through unchanged.
                if (ObjectChecks.areEqual(playerViewModel.channelScope, "favorites")) {
                    ArrayList favorites = new ArrayList();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (((Channel) item).isFavorite()) {
                            favorites.add(item);
                        }
                    }
                    list = favorites;
                }
                // The field and the published state receive the same list object.
                playerViewModel.channelList = list;
                playerViewModel.channelsState.publish(list);
                return unit;
            case 1:
                List<Movie> movies = (List) value;
                MutableStateStore relatedState = playerViewModel.relatedState;
                ArrayList movieVariants = new ArrayList(CollectionSizes.sizeOrDefault(movies, 10));
                for (Movie movie : movies) {
                    // Movie variants carry false and a subtitle built with the container
                    // extension, while series variants carry true and no extension.
                    movieVariants.add(new PlayerVariant(false, movie.getId(), PlayerViewModel.buildSubtitle(movie.getName(), movie.getContainerExtension())));
                }
                // getClass() here only forces a NullPointerException if relatedState is null
                // before update runs.
                relatedState.getClass();
                relatedState.update(null, movieVariants);
                return unit;
            case 2:
                List<Series> seriesList = (List) value;
                MutableStateStore seriesState = playerViewModel.relatedState;
                ArrayList seriesVariants = new ArrayList(CollectionSizes.sizeOrDefault(seriesList, 10));
                for (Series series : seriesList) {
                    seriesVariants.add(new PlayerVariant(true, series.getId(), PlayerViewModel.buildSubtitle(series.getName(), null)));
                }
                seriesState.getClass();
                seriesState.update(null, seriesVariants);
                return unit;
            default:
                List<Movie> otherMovies = (List) value;
                MutableStateStore otherState = playerViewModel.relatedState;
                ArrayList otherVariants = new ArrayList(CollectionSizes.sizeOrDefault(otherMovies, 10));
                for (Movie otherMovie : otherMovies) {
                    otherVariants.add(new PlayerVariant(false, otherMovie.getId(), PlayerViewModel.buildSubtitle(otherMovie.getName(), otherMovie.getContainerExtension())));
                }
                otherState.getClass();
                otherState.update(null, otherVariants);
                return unit;
        }
    }
}
