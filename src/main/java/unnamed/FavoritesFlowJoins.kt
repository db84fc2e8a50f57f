/*
 * Written from their callers, FavoritesFlow and TransformingFlow (favourites): the query
 * blocks are the first commit's own generated blocks under the names FavoritesFlow uses
 * (ListQueryBlock = EntityQuery: 0 channel, 6 movie, 12 series rows; KeyQueryBlock =
 * WorkDatabaseCallback: 15 a profile's watched marks that are not removed); li5 is the collector Flow.onStart gives its
 * action, m85 is Kotlin's Ref.BooleanRef under R8's names (dropWhile's "matched" flag; DragAdjustHandler's
 * drag modes), with its flag r; the other classes are the
 * lambda and flow shells R8 made of the favourites flows, each doing what its call site says.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.util.Log
import com.obdadex.iptvstream.data.local.entity.FavoriteEntity
import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.local.entity.WatchedMarkEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Favorite
import com.obdadex.iptvstream.domain.model.FavoriteType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

typealias ListQueryBlock = EntityQuery
typealias KeyQueryBlock = WorkDatabaseCallback

/** Kotlin's Ref.BooleanRef under R8's names: a boolean box its holders share. */
class m85 {
    @JvmField var r: Boolean = false
}

/** The collector Flow.onStart gives its action: values go straight to the downstream collector. */
class li5(private val collector: FlowCollector<Any?>, @Suppress("UNUSED_PARAMETER") context: CoroutineContext) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)

    fun releaseIntercepted() {}
}

/** dropWhile's collector (TransformingFlow kind 1): drops values while transform says true, then passes all on. */
class ResultCollector(
    private val matched: m85,
    private val collector: FlowCollector<Any?>,
    private val transform: suspend (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (matched.r) {
            collector.emit(value)
        } else if (transform(value) != true) {
            matched.r = true
            collector.emit(value)
        }
    }
}

/** map's collector (TransformingFlow's other kinds): emits transform of each value. */
class TransformCollector(
    private val collector: FlowCollector<Any?>,
    private val transform: suspend (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(transform(value))
}

/**
 * The favourites queries' start action (kind 0 channels, 1 movies, 2 series): before the rows are
 * read, the table's isFavorite flags are set from the active profile's favourite records, so the
 * list shows that profile's favourites (the records FavoriteToggleCoroutine writes).
 */
class FavoritesStartAction(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val repository: IptvRepositoryImpl,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(collector: Any?): Any? {
        val profileId = repository.runOnIo() ?: ""
        when (kind) {
            0 -> repository.channelDao.syncFavorites(profileId)
            1 -> repository.movieDao.syncFavorites(profileId)
            else -> repository.seriesDao.syncFavorites(profileId)
        }
        return Unit
    }
}

/** Stored rows as domain items: kind 0 movie rows as Movies, kind 1 series rows as Series. */
class RepositoryMappedFlow private constructor(upstream: Flow<Any?>) : Flow<Any?> by upstream {
    constructor(rows: Flow<Any?>, @Suppress("UNUSED_PARAMETER") repository: IptvRepositoryImpl, kind: Int) : this(
        rows.map { list ->
            (list as List<*>).map {
                if (kind == 0) AppHelpers.toMovie(it as MovieEntity) else AppHelpers.toSeries(it as SeriesEntity)
            }
        }
    )
}

/** The section of the Favorites tab a favourites list belongs to. */
enum class ContentType { CHANNELS, MOVIES, SERIES }

/** A section's favourites list; a failed query logs and shows that section empty instead of ending the tab's flow. */
fun IptvRepositoryImpl.withContentType(flow: Flow<Any?>, type: ContentType): Flow<Any?> =
    flow.catch { error ->
        Log.w("FavoritesFlow", "Favorites query failed: $type", error)
        emit(emptyList<Any?>())
    }

/** Favourite writes bump favoriteState.updates: the favourites source FavoritesFlow kind 3 follows. */
val IptvRepositoryImpl.favoritesSource: FavoriteState get() = favoriteState

/**
 * On each favourites update (kind 7): the active profile's favourite records in the given
 * playlists, as domain Favorites, newest first.
 */
class FavoritesTransform(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val repository: IptvRepositoryImpl,
    private val playlistIds: Set<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(update: Any?): Flow<Any?> = flow {
        val profileId = repository.runOnIo() ?: ""
        val records: List<FavoriteEntity> = repository.appDatabase.favoriteDao().getAll(profileId)
        emit(
            records.filter { it.playlistId in playlistIds }
                .sortedByDescending { it.addedAt }
                .mapNotNull { f ->
                    val type = runCatching { FavoriteType.valueOf(f.type) }.getOrNull() ?: return@mapNotNull null
                    Favorite(f.id, f.playlistId, f.streamId, type, f.addedAt)
                }
        )
    }
}

/** Watched marks (kind 6): the keys of the marks the query returned, as a set. */
class MappingCollector(
    private val collector: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit((value as List<WatchedMarkEntity>).mapTo(LinkedHashSet()) { it.key })
    }
}

/** Movie cards of the given ids, again on every change of the movies table. */
fun MovieDao.getMovieCardsByIdsFlow(ids: List<String>): Flow<List<MovieEntity>> = getMoviesByIds(ids)

/** Series cards of the given ids, again on every change of the series table. */
fun SeriesDao.getSeriesCardsByIdsFlow(ids: List<String>): Flow<List<SeriesEntity>> = getSeriesByIds(ids)

/**
 * Runs an IN query flow over ids in batches of at most 900 (under SQLite's bound-argument limit)
 * and emits the batches' rows joined in batch order; no ids give one empty list.
 */
fun <T> IptvRepositoryImpl.Companion.mapInBatches(ids: List<String>, query: (List<String>) -> Flow<List<T>>): Flow<List<T>> {
    if (ids.isEmpty()) return flowOf(emptyList())
    val flows = ids.chunked(900).map(query)
    return if (flows.size == 1) flows[0] else combine(flows) { parts -> parts.flatMap { it } }
}
