/*
 * Gathers many small UI and data callbacks into one Computable and switches on kind. Most cases
 * cast target and payload to the types their kind expects, pass the payload to a repository, view
 * model or callback, and return the unit value. Some cases launch a coroutine only when a needed
 * value is present. One case builds a flow producer, one converts a container's items, and one
 * reads frames until the reader reports no more. A kind that does not match the supplied objects
 * fails at the cast.
 */
package unnamed;

import kotlin.Unit;

import androidx.media3.common.util.Util;

import com.obdadex.iptvstream.data.local.entity.StremioAddonEntity;
import com.obdadex.iptvstream.data.remote.stremio.AddonCatalog;
import com.obdadex.iptvstream.data.remote.stremio.AddonMetaItem;
import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Playlist;
import com.obdadex.iptvstream.domain.model.Series;
import com.obdadex.iptvstream.domain.model.WatchHistory;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class DispatchTask implements Computable {
    public final byte kind;
    public final Object target;
    public final Object payload;

    /**
     * The flag argument is not stored. This constructor takes target before payload while the
     * other takes payload first, so swapped arguments compile but cast the wrong object.
     */
    public DispatchTask(byte kind, Object target, Object payload, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object compute() {
        byte i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                return new CatalogSubscription((CatalogSource) obj2, (Scope2) obj);
            case 1:
                DispatcherHolder.INSTANCE.getClass();
                DispatcherHolder dispatcherHolder = DispatcherHolder.dispatcher;
                ValueStream valuesFlow = ((CatalogSource) obj2).flow();
                List cacheModes = Collections.EMPTY_LIST;
                // The producer's accessor wraps this task itself and is keyed by the non-null
                // Scope2.KEY. The catalog's flow, the shared dispatcher, an empty cache-mode list
                // and false go to LazyFactory.create.
                ProxyFunction accessors = new ProxyFunction(this, (byte) 0);
                ScopeKey key = Scope2.KEY;
                return LazyFactory.create(new ProducerFlow(Objects.requireNonNull(key), accessors), dispatcherHolder, valuesFlow, cacheModes, false);
            case 2:
                ((AddonRepository) obj).handleCatalog((AddonCatalog) obj2);
                return unit;
            case 3:
                AddonRepository addonRepository = (AddonRepository) obj;
                AddonMetaItem addonMetaItem = (AddonMetaItem) obj2;
                // The getClass call here, as in the later cases, only forces a null check, so a
                // null payload throws before any work is launched.
                addonMetaItem.getClass();
                StremioAddonEntity stremioAddonEntity = (StremioAddonEntity) addonRepository.entryHandle.getValue();
                // If the repository's entry handle holds no entity, the meta item is dropped
                // without launching anything.
                if (stremioAddonEntity != null) {
                    CoroutineLauncher.launch(ScopeKt.scopeOf(addonRepository), null, null, new MultiTaskSuspendLambda(addonRepository, addonMetaItem, stremioAddonEntity, null, (byte) 1), 3);
                }
                return unit;
            case 4:
                ((SuspendFunction1) obj).invoke((ListItem) obj2);
                return unit;
            case 5:
                ((MutableState2) obj2).setValue(new Pair3(((ChannelProgram) obj).channel, ((ChannelProgram) obj).program));
                return unit;
            case 6:
                SeriesDetailViewModel seriesDetailViewModel = (SeriesDetailViewModel) obj;
                Channel channel = (Channel) obj2;
                Playlist playlist = (Playlist) seriesDetailViewModel.seriesFlow.state.getValue();
                // Cases 6 to 8 launch work only while the series flow holds a playlist. They
                // differ only in payload type and in CoroutineTask kind 19, 20 or 21.
                if (playlist != null) {
                    CoroutineLauncher.launch(ScopeKt.scopeOf(seriesDetailViewModel), null, null, new CoroutineTask(seriesDetailViewModel, playlist, channel, null, (byte) 19), 3);
                }
                return unit;
            case 7:
                SeriesDetailViewModel seriesDetailViewModel2 = (SeriesDetailViewModel) obj;
                Movie movie = (Movie) obj2;
                movie.getClass();
                Playlist playlist2 = (Playlist) seriesDetailViewModel2.seriesFlow.state.getValue();
                if (playlist2 != null) {
                    CoroutineLauncher.launch(ScopeKt.scopeOf(seriesDetailViewModel2), null, null, new CoroutineTask(seriesDetailViewModel2, playlist2, movie, null, (byte) 20), 3);
                }
                return unit;
            case 8:
                SeriesDetailViewModel seriesDetailViewModel3 = (SeriesDetailViewModel) obj;
                Series series = (Series) obj2;
                series.getClass();
                Playlist playlist3 = (Playlist) seriesDetailViewModel3.seriesFlow.state.getValue();
                if (playlist3 != null) {
                    CoroutineLauncher.launch(ScopeKt.scopeOf(seriesDetailViewModel3), null, null, new CoroutineTask(seriesDetailViewModel3, playlist3, series, null, (byte) 21), 3);
                }
                return unit;
            case 9:
                ResultList resultList = new ResultList();
                // Each item is converted with the target as its ConvertContext, and the results
                // keep the container's iteration order.
                for (Item item : (Collection<Item>) ((Container) obj2).items()) {
                    resultList.add(item.convert((ConvertContext) obj));
                }
                return resultList;
            case 10:
                ((SuspendFunction1) obj).invoke((StatusEvent) obj2);
                return unit;
            case 11:
                RecommendationViewModel recommendationViewModel = (RecommendationViewModel) obj;
                WatchHistory watchHistory = (WatchHistory) obj2;
                watchHistory.getClass();
                TaskScope scopeOf = ScopeKt.scopeOf(recommendationViewModel);
                TaskDispatcher taskDispatcher = Dispatchers2.IO;
                // This is the only case that passes a dispatcher, DispatcherPool.DEFAULT, to the
                // launcher.
                CoroutineLauncher.launch(scopeOf, DispatcherPool.DEFAULT, null, new SuspendTaskLambda2(recommendationViewModel, watchHistory, null), 2);
                return unit;
            case 12:
                FrameListener frameListener = (FrameListener) obj2;
                FrameReader frameReader = (FrameReader) obj;
                try {
                    // The first frame must be accepted as the SETTINGS preface; after that, a
                    // false from readFrame ends the loop as a normal finish.
                    if (!frameReader.readFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (frameReader.readFrame(false, this)) {
                    }
                } catch (IOException e) {
                    // Each exit calls closeWith with its own code pair: one for a clean end, one
                    // for an I/O failure carrying the exception, and one for any other throwable,
                    // which is then rethrown. The reader is closed quietly on every path.
                    frameListener.closeWith(2, 2, e);
                    Util.closeQuietly(frameReader);
                    return unit;
                } catch (Throwable th) {
                    frameListener.closeWith(3, 3, null);
                    Util.closeQuietly(frameReader);
                    throw th;
                }
                frameListener.closeWith(1, 9, null);
                Util.closeQuietly(frameReader);
                return unit;
            case 13:
                ((SuspendFunction1) obj).invoke(((com.obdadex.iptvstream.ui.navigation.NavigationEvent) obj2).destination);
                return unit;
            case 14:
                ((ChannelSearchViewModel) obj).onChannelSelected((Channel) obj2);
                return unit;
            case 15:
                ContentBrowseViewModel contentBrowseViewModel = (ContentBrowseViewModel) obj;
                String movieId = ((Movie) obj2).getId();
                movieId.getClass();
                // Cases 15 and 18 both set a favorite by id: false for a movie in the browse view
                // model, true for a series in the home view model.
                contentBrowseViewModel.repository.setFavorite(movieId, false);
                return unit;
            case 16:
                ((SuspendFunction1) obj).invoke((ResolutionOption) obj2);
                return unit;
            case 17:
                ((SuspendFunction1) obj).invoke((PlayerVariant) obj2);
                return unit;
            case 18:
                HomeContentViewModel homeContentViewModel = (HomeContentViewModel) obj;
                String id = ((Series) obj2).getId();
                id.getClass();
                homeContentViewModel.repository.setFavorite(id, true);
                return unit;
            default:
                ((MutableState2) obj2).setValue((GlobalState) obj);
                return unit;
        }
    }

    public DispatchTask(Object payload, Object target, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
