/*
 * Provides loaded items for queries, backed by a loader created from the scope and a Manager wired
 * with file and network scanners. isMissing and collect go through the loader, while load builds
 * an item directly from a stream read for streamable queries. The loader's values map serves as a
 * cache check: a finished entry is read through loader.invoke, and a missing or still-COMPUTING
 * entry falls back to load.
 */
package unnamed;

import androidx.media3.datasource.cache.Cache;
import okhttp3.Dispatcher;
import androidx.media3.exoplayer.upstream.Loader;
import javax.inject.Provider;
import androidx.room.Query;
import okio.Source;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class FeatureProvider implements Provider {
    public final Source source;
    public final Manager manager;
    public final Scope2 scope;

    public FeatureProvider(final Scope2 scope, final ProviderSettings settings, final Source source, final Store store, final Codec codec, final Codec codec2, final Dispatcher dispatcher, final Cache cache) {
        // The getClass calls reject null codecs and a null dispatcher with a NullPointerException
        // before any field is set.
        codec.getClass();
        codec2.getClass();
        dispatcher.getClass();
        this.scope = scope;
        this.source = source;
        this.loader = scope.create(new LoaderCallback(this, (byte) 1));
        final AppContainer appContainer = new AppContainer(this, (byte) 20);
        final Defaults defaults = Defaults.INSTANCE;
        final Resolver resolver = new Resolver(source, store, defaults);
        final Matcher all = Matcher.ALL;
        final List list = ListFactory.listOf(new ScanStrategy[]{new FileScanner(scope, source), new NetworkScanner(scope, source)});
        final Executor executor = defaults.executor;
        final Marker markers = EmptyMarker.INSTANCE;
        this.manager = new Manager(scope, source, appContainer, resolver, this, markers, all, list, store, codec, codec2, executor, dispatcher, cache, null, 786432);
    }

    public final Loader loader;

    @Override
    public final boolean isMissing(final Query query) {
        query.getClass();
        final Loader loader = this.loader;
        // A finished cached value is read through the loader; otherwise the item is loaded directly.
        final Object cached = ((ConcurrentHashMap) loader.values).get(query);
        // Returns true only when the chosen path yields null, for example an uncached query
        // without STREAMABLE, where load returns null.
        return (cached != null && cached != LoadState.COMPUTING ? (LoadedItem) loader.invoke(query) : load(query)) == null;
    }

    @Override
    public final void collect(final Query query, final ArrayList list) {
        query.getClass();
        // Always goes through the loader whatever the cache state; a null result leaves the list
        // unchanged.
        final Object liveLoaded = loader.invoke(query);
        if (liveLoaded != null) {
            list.add(liveLoaded);
        }
    }

    public final ItemResult load(final Query query) {
        query.getClass();
        InputStream stream;
        // Queries without STREAMABLE never read anything and produce null.
        if (!query.has(Feature.STREAMABLE)) {
            stream = null;
        } else {
            Defaults.INSTANCE.getClass();
            stream = Theme.toStream(Defaults.read(query));
        }
        if (stream != null) {
            return ResultFactory.build(query, scope, this.source, stream);
        }
        return null;
    }

    @Override
    public final Collection findAll(final Query query, final SuspendFunction1 action) {
        query.getClass();
        return tg1.r;
    }
}
