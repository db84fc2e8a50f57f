/*
 * Wraps a downstream collector in a PlaylistMatchFlow and hands that to dataSource, so every
 * emission passes through the wrapper along with the repository, an entity, a title, a CacheKey
 * and a URL. Variant 0 treats the entity as a MovieEntity and forwards byte 0; any other variant
 * treats it as a SeriesEntity and forwards byte 1.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import com.obdadex.iptvstream.data.local.entity.MovieEntity;
import com.obdadex.iptvstream.data.local.entity.SeriesEntity;
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl;

public final class MediaEntityCollector implements Flow<List<Object>> {
    public final byte variant;
    public final Flow dataSource;
    public final IptvRepositoryImpl favoritesRepository;
    public final Object entity;
    public final String contentTitle;
    public final go6 categoryRef;
    public final String sourceUrl;

    public MediaEntityCollector(Flow dataSource, IptvRepositoryImpl favoritesRepository, Object entity, String contentTitle, go6 categoryRef, String sourceUrl, byte variant) {
        this.variant = variant;
        this.dataSource = dataSource;
        this.favoritesRepository = favoritesRepository;
        this.entity = entity;
        this.contentTitle = contentTitle;
        this.categoryRef = categoryRef;
        this.sourceUrl = sourceUrl;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        byte variant = this.variant;
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object entity = this.entity;
        Flow dataSource = this.dataSource;
        switch (variant) {
            case 0: {
                MovieEntity movie = (MovieEntity) entity;
                Object result = dataSource.collect(new PlaylistMatchFlow(collector, favoritesRepository, movie, contentTitle, categoryRef, sourceUrl, (byte) 0), continuation);
                return result == suspended ? result : unit;
            }
            default: {
                SeriesEntity series = (SeriesEntity) entity;
                Object result = dataSource.collect(new PlaylistMatchFlow(collector, favoritesRepository, series, contentTitle, categoryRef, sourceUrl, (byte) 1), continuation);
                return result == suspended ? result : unit;
            }
        }
    }
}
