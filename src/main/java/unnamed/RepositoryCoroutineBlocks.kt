/*
 * Written from their callers in IptvRepositoryImpl: the coroutine and flow bodies R8 split out of
 * its methods (withContext and launch bodies, flatMapLatest and combine blocks, flow builders),
 * and the database accessors its pieces call under their own names. Each does what its call site
 * and the comments there say, through the repository's DAOs and clients.
 */
package unnamed

import android.util.Base64
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.local.entity.ChannelEntity
import com.obdadex.iptvstream.data.local.entity.EpgProgramEntity
import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Series
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

// ---- flow blocks -----------------------------------------------------------------------------

fun SeriesEntity.toSeries(): Series =
    Series(id, playlistId, name, logo, groupTitle, seriesId, rating, year, overview, isFavorite, lastWatchedAt, backdropUrl)

private fun channelsOf(repository: IptvRepositoryImpl, playlistId: String): Flow<List<ChannelEntity>> =
    repository.appDatabase.channelDao().observeByPlaylist(playlistId)

private fun seriesOf(repository: IptvRepositoryImpl, playlistId: String): Flow<List<SeriesEntity>> =
    RoomFlows.createFlow(repository.appDatabase, false, arrayOf("series"), IdWriteBlock(playlistId, 14.toByte()))

/**
 * Search of one playlist (the PlaylistSettings value): kind 1 its channels, kind 2 its series,
 * whose folded name contains the folded query or whose name contains the raw query.
 */
class SearchBlock(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val repository: IptvRepositoryImpl,
    private val query: String,
    private val normalized: String,
) : FlowBlock {
    private fun matches(name: String) =
        SearchNormalizer.normalize(name).contains(normalized) || name.contains(query, ignoreCase = true)

    override suspend fun flowFor(value: Any?): Flow<Any?> {
        val playlistId = (value as PlaylistSettings).playlistId
        return if (kind == 2) {
            seriesOf(repository, playlistId).map { rows -> rows.filter { matches(it.name) }.map { it.toSeries() } }
        } else {
            channelsOf(repository, playlistId).map { rows -> rows.filter { matches(it.name) }.map { ItemMapper(10)(it) } }
        }
    }
}

/** On each settings value: the playlist's channels (kind 6). */
class LatestBlock(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val repository: IptvRepositoryImpl,
    private val playlistId: String,
) : FlowBlock {
    override suspend fun flowFor(value: Any?): Flow<Any?> = channelsOf(repository, playlistId)
}

/** Kind 0: the settings' playlist's channels; kind 4: the combined value as it is. */
class TransformBlock(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val repository: IptvRepositoryImpl,
) : FlowBlock {
    override suspend fun flowFor(value: Any?): Flow<Any?> =
        if (kind == 0 && value is PlaylistSettings) channelsOf(repository, value.playlistId) else flowOf(value)
}

/**
 * Joins channels with the playlist extras (hidden groups, manual group order): channels of hidden
 * groups go, a non-blank filterKey keeps only that group, and groups follow the manual order.
 */
class ChannelCombiner(
    private val filterKey: String,
    @Suppress("unused") private val repository: IptvRepositoryImpl,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(channels: Any?, extras: Any?): Any? {
        val list = (channels as? List<*>)?.filterIsInstance<ChannelEntity>() ?: return channels
        val pair = extras as? kotlin.Pair<*, *>
        val hidden = (pair?.first as? Set<*>).orEmpty()
        val order = (pair?.second as? List<*>).orEmpty()
        val visible = list.filter { it.groupTitle !in hidden && (filterKey.isBlank() || it.groupTitle == filterKey) }
        if (order.isEmpty()) return visible
        return visible.sortedBy { order.indexOf(it.groupTitle).let { i -> if (i < 0) Int.MAX_VALUE else i } }
    }
}

/** Pairs two values (kind 3). */
class PairCombiner(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") arity: Int) :
    suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = first to second
}

/** Emits one channel of the playlist, or null. */
class ChannelFlowBlock(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val repository: IptvRepositoryImpl,
    private val itemId: String,
    private val playlistId: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(channelsOf(repository, playlistId).map { rows -> rows.firstOrNull { it.id == itemId }?.let { ItemMapper(10)(it) } })
    }
}

/** Emits the playlist's row as a one-item list, again on every playlists change. */
class PlaylistFlowBlock(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val repository: IptvRepositoryImpl,
    private val playlistId: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(repository.appDatabase.playlistDao().observeAll().map { rows -> rows.filter { it.id == playlistId } })
    }
}

// ---- withContext / launch bodies --------------------------------------------------------------

/** loadPlaylistContent: the playlist's channels, movies, series and episodes with its guide URL. */
class IoBlock(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val repository: IptvRepositoryImpl,
    private val playlistId: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val db = repository.appDatabase
        return PlaylistResult(
            db.channelDao().getByPlaylist(playlistId),
            db.movieDao().getByPlaylist(playlistId),
            db.seriesDao().getSeriesForPlaylist(playlistId),
            db.episodeDao().getByPlaylist(playlistId),
            db.playlistDao().getById(playlistId)?.epgUrl,
        )
    }
}

/** Xtream details of a stored movie (kind 0, get_vod_info) or series (kind 1, get_series_info). */
class IdRequestBlock(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val repository: IptvRepositoryImpl,
    private val itemId: String,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = runCatching {
        val db = repository.appDatabase
        if (kind == 0) {
            val movie = db.movieDao().getById(itemId) ?: error("movie $itemId not found")
            val source = repository.getXtreamSource(movie.playlistId)
            val vodId = repository.streamIdOf(movie.streamUrl) ?: error("no stream id in ${movie.streamUrl}")
            repository.xtream.getVodInfo(source.apiUrl, source.username, source.password, vodId)
        } else {
            val series = db.seriesDao().getById(itemId) ?: error("series $itemId not found")
            val source = repository.getXtreamSource(series.playlistId)
            repository.xtream.getSeriesInfo(source.apiUrl, source.username, source.password, series.seriesId)
        }
    }
}

/** Sets a channel's logo (requestWithParams(channelId, logoUrl, ...)). */
class ParamRequestBlock(
    @Suppress("UNUSED_PARAMETER") playlistId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val repository: IptvRepositoryImpl,
    private val channelId: String,
    private val logoUrl: String,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = runCatching {
        repository.appDatabase.channelDao().updateLogo(channelId, logoUrl.ifBlank { null })
    }
}

/** Loads a channel's guide from its Xtream panel (get_short_epg) and stores it. */
class EpgLoadBlock(
    private val repository: IptvRepositoryImpl,
    private val channelId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Result<Any?> {
    private fun decode(text: String?): String? = text?.let {
        runCatching { String(Base64.decode(it, Base64.DEFAULT), Charsets.UTF_8) }.getOrDefault(it)
    }

    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = runCatching {
        val channel = repository.appDatabase.channelDao().getById(channelId) ?: error("channel $channelId not found")
        val source = repository.getXtreamSource(channel.playlistId)
        val streamId = repository.streamIdOf(channel.streamUrl) ?: error("no stream id in ${channel.streamUrl}")
        val response = repository.xtream.getShortEpg(source.apiUrl, source.username, source.password, streamId)
        val programs = response.epgListings.orEmpty().filterNotNull().map {
            EpgProgramEntity(
                playlistId = channel.playlistId, channelId = channelId, tvgId = channel.tvgId,
                title = decode(it.title).orEmpty(), desc = decode(it.description),
                startTime = (it.startTimestamp ?: 0L) * 1000L, stopTime = (it.stopTimestamp ?: 0L) * 1000L,
            )
        }
        repository.saveEpgPrograms(channelId, EpgParseResult(programs))
        programs.size
    }
}

/** One attempt of loadWithRetry: request, transform, and hand a value of the wanted type on. */
class RetryFetchBlock(
    private val request: () -> Any?,
    private val transform: (Any?) -> Any?,
    @Suppress("unused") private val repository: IptvRepositoryImpl,
    private val type: Class<*>,
    private val onResult: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val value = transform(request())
        if (value == null || type.isInstance(value)) onResult(value)
    }
}

/** The background refresh setPlaylistActive starts: a sync of the playlist. */
class BackgroundRefresh(
    private val repository: IptvRepositoryImpl,
    private val playlistId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.syncPlaylist(playlistId, false)
    }
}

/** The lazily built in-memory indexes (kind 0 catalog index, kind 1 provider index): id -> entry. */
class km2(@Suppress("unused") private val repository: IptvRepositoryImpl, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Any {
    override fun invoke(): Any = ConcurrentHashMap<String, Any>()
}

/**
 * The job the repository starts in its background scope when it is built (kind 9), right after it
 * declares its movie and series rating maps: it fills them (content id -> rating text) from the TMDb
 * details already cached in content_metadata, with the rule applyCachedMetadata and MetadataFetcher
 * use (a TMDb rating counts from 10 votes, one decimal), so ratings fetched in an earlier run are
 * known before any detail is fetched again.
 */
class mu(private val repository: IptvRepositoryImpl, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        scope.launch { loadRatings() }
        return Unit
    }

    private suspend fun loadRatings() {
        val movies = HashMap<String, Any>()
        val series = HashMap<String, Any>()
        performSuspending(repository.appDatabase, true, false) { connection ->
            connection.prepare(
                "SELECT contentId, mediaType, tmdbRating FROM content_metadata WHERE tmdbVoteCount >= 10 AND tmdbRating > 0 AND tmdbRating <= 10"
            ).use { s ->
                while (s.step()) {
                    val target = if (s.getText(1) == "SERIES") series else movies
                    target[s.getText(0)] = String.format(java.util.Locale.US, "%.1f", s.getDouble(2))
                }
            }
        }
        // Ratings stored while the table was read win over the cached ones.
        repository.movieRatings.value = movies + repository.movieRatings.value
        repository.seriesRatingsState.value = series + repository.seriesRatingsState.value
    }
}

/** The Stremio addons of one database (installAddon's store). */
class AddonStore(val database: AppDatabase) {
    suspend fun all() = database.stremioAddonDao().getAll()
}

// ---- database accessors under the pieces' names ------------------------------------------------

/** Stremio addon rows. */
fun AppDatabase.stremioAddonDao(): StremioAddonDao = StremioAddonDao_Impl(this)
fun AppDatabase.addonDao(): StremioAddonDao = stremioAddonDao()

/** Categories are the group titles of the catalog tables. */
fun AppDatabase.categoryDao(): CategoryDao = CategoryDao(this)
fun AppDatabase.channelRepositoryDao(): CategoryDao = categoryDao()

/** The TMDb cache is the content_metadata table. */
fun AppDatabase.tmdbCacheDao(): MetadataDao = metadataDao()

fun AppDatabase.playlistLoggerDao(): PlaylistDao = playlistDao()
fun AppDatabase.playlistSource(): PlaylistDao = playlistDao()
fun AppDatabase.profileUpdateQueueDao(): ProfileDao = profileDao()
fun AppDatabase.dispatcherHolderDao(): DispatcherHolder = DispatcherHolder(this)
fun AppDatabase.dispatcherHolder(): DispatcherHolder = DispatcherHolder(this)
fun AppDatabase.playlistRemote(): PlaylistRemote = PlaylistRemote(this)
fun AppDatabase.channelRemote(): ChannelRemote = ChannelRemote(this)
fun AppDatabase.channelRepository(): CatalogStamps = CatalogStamps(this)
fun AppDatabase.profileUpdateQueue(): CatalogStamps = CatalogStamps(this)
fun AppDatabase.metadataRepository(): CatalogMetadata = CatalogMetadata(this)

/** Group titles of one playlist's channels, movies or series. */
class CategoryDao(val database: AppDatabase) {
    suspend fun getCategories(playlistId: String, type: String): List<String> = when (type) {
        "MOVIE" -> database.movieDao().getGroupTitles(playlistId)
        "SERIES" -> database.seriesDao().getGroupTitles(playlistId)
        else -> database.channelDao().getGroupTitles(playlistId)
    }
}

/** Channel rows read and dropped through the channels' reloader. */
suspend fun PlaylistRemote.fetchChannel(id: String): ChannelEntity? = database.channelDao().getById(id)
suspend fun PlaylistRemote.getChannelById(id: String): ChannelEntity? = database.channelDao().getById(id)
suspend fun PlaylistRemote.deleteAll(playlistId: String) = database.channelDao().deleteByPlaylist(playlistId)

/** Series rows read and dropped through the series' reloader. */
suspend fun ChannelRemote.getSeriesById(id: String): SeriesEntity? = database.seriesDao().getById(id)
suspend fun ChannelRemote.deleteAll(playlistId: String) = database.seriesDao().deleteAll(playlistId)

/** The playlist's favourites (all profiles) and guide programmes, dropped with the playlist. */
suspend fun DispatcherHolder.deleteProfilesForPlaylist(playlistId: String) = database.favoriteDao().deleteForPlaylist(playlistId)
suspend fun DispatcherHolder.deleteForPlaylist(playlistId: String) = database.epgDao().deleteForPlaylist(playlistId)

/** The catalog change stamps kept in the preferences, dropped with the playlist. */
class CatalogStamps(val database: AppDatabase) {
    fun clearCategoryStamps(playlistId: String) = clear("category:$playlistId")
    fun clearSeriesStamps(playlistId: String) = clear("series:$playlistId")

    companion object {
        /** Process-wide stamps of catalog refreshes, keyed "<kind>:<playlist id>[:...]". */
        val stamps = ConcurrentHashMap<String, Long>()

        fun clear(prefix: String) {
            stamps.keys.removeIf { it == prefix || it.startsWith("$prefix:") }
        }
    }
}

/** content_metadata lookups: raw IN queries of contentId/tmdbId pairs. */
class CatalogMetadata(val database: AppDatabase) {
    data class TmdbIdRow(val contentId: String, val tmdbId: Int)

    suspend fun queryTmdbIds(sql: String, args: List<String>): List<TmdbIdRow> =
        DatabaseCalls.perform(database, true, false) { connection: androidx.sqlite.SQLiteConnection ->
            connection.prepare(sql).use { s ->
                args.forEachIndexed { i, a -> s.bindText(i + 1, a) }
                val out = ArrayList<TmdbIdRow>()
                while (s.step()) if (!s.isNull(1)) out.add(TmdbIdRow(s.getText(0), s.getLong(1).toInt()))
                out
            }
        }

    fun clearItemStamps(playlistId: String) = CatalogStamps.clear("item:$playlistId")

    /** The stored metadata row of one content id (ContentDetailLoader's lookup), or null. */
    suspend fun findByTitle(contentId: String): com.obdadex.iptvstream.data.local.entity.ContentMetadataEntity? =
        database.metadataDao().getByContentId(contentId)
}
