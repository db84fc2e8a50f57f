/*
 * Builds domain data from playlist database rows and remote sources, using DAOs taken from one
 * AppDatabase at construction. Movie rows whose titles look like episodes under an ambiguous name
 * are regrouped into virtual series with ids of the form vodsyn_<key>, either in bulk or for a
 * single key. Movie rows that duplicate each other are collapsed by content key and TMDB id.
 * Remote fetches go through retryWithBackoff, which retries only I/O and rate-limit or server
 * errors. Playlist syncs are launched on a long-lived IO scope, guarded by two concurrent id sets
 * so that each playlist is queued only once.
 */
package com.obdadex.iptvstream.data.repository

import android.content.Context
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.remote.XtreamCodesApi
import com.obdadex.iptvstream.data.remote.stremio.StremioAddonClient
import com.obdadex.iptvstream.data.remote.tmdb.TmdbApiService
import com.obdadex.iptvstream.domain.model.Series
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ContentKey
import unnamed.JsonConverter
import unnamed.MetadataCache
import unnamed.MovieGrouping
import unnamed.MovieRow
import unnamed.PlaylistParser
import unnamed.ProfileRepository
import unnamed.ProgressDao
import unnamed.ReleaseDateUtils
import unnamed.SeriesTitlePatterns
import unnamed.SettingsReader
import unnamed.TitleKeys
import unnamed.VodScanRow
import unnamed.a60
import unnamed.k65
import unnamed.nd2
import unnamed.qf2
import unnamed.ze1

class IptvRepositoryImpl(
    val database: AppDatabase,
    val preferences: PlaylistParser,
    val metadataCache: MetadataCache,
    val xtreamApi: XtreamCodesApi,
    val tmdbApi: TmdbApiService,
    val epgClient: ProgressDao,
    val stremioClient: StremioAddonClient,
    val cacheStore: SettingsReader,
    val profileRepository: ProfileRepository,
    val accountStore: JsonConverter,
    val context: Context,
    val retryLimit: Short,
    val flags: Byte,
) {

    val playlistDao = database.playlistSourceDao()
    val seriesDao = database.seriesDao()
    val logger = database.playlistLoggerDao()
    val artworkCache = database.dispatcherHolderDao()
    val catalogSink = database.watchHistoryDao()
    val addonStore = AddonStore(database)
    val categoryCache = database.channelRepositoryDao()

    val remoteSource = database.profileUpdateQueueDao()
    val addonDao = database.addonDao()

    /**
     * These are concurrent key sets because enqueueSync may be called from several threads, and
     * add() is atomic and returns false when the id is already present.
     */
    val pendingKeys: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    val completedRequests: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    val ioDispatcher = Dispatchers.IO
    val cacheMap = ConcurrentHashMap<String, Any>()
    val epgByKey = ConcurrentHashMap<String, ContentKey>()
    /**
     * This is the background scope for sync jobs; its SupervisorJob keeps one failed sync from
     * cancelling the scope or its other children.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Loads movie rows that look like series episodes under an ambiguous name and
     * surfaces each such name as a virtual series (`vodsyn_<key>`) together with the
     * ids collected from its rows. Any failure yields an empty list.
     */
    suspend fun loadVodSynonyms(playlistId: String): List<Pair<Series, Set<String>>> {

        // Only names in this set become virtual series, and rows for any other name are skipped
        // during the scan.
        val screenSet = getAmbiguousKeys(playlistId)
        return try {
            // The map is keyed by the lowercase clean title and keeps insertion order; each entry
            // holds the first row seen for that name and every group id gathered for it.
            val best = LinkedHashMap<String, Pair<VodScanRow, HashSet<String>>>()
            var cur: String? = null
            // Pages through the rows after the last id seen until a batch comes back empty.
            while (true) {
                val batch = withContext(ioDispatcher) {
                    database.movieDao().getVodScanPage(playlistId, cur)
                }
                if (batch.isEmpty()) break
                cur = batch.last().id
                for (ky in batch) {
                    val groupId = ky.groupId
                    val groupIds = ky.groupIds
                    val title = ky.title
                    if (!SeriesTitlePatterns.isEpisodeOf(groupId, title)) continue
                    val key = SeriesTitlePatterns.cleanTitle(title).lowercase()
                    if (key !in screenSet) continue
                    // getOrPut keeps the first row found for a key, so later rows for that key
                    // only add ids to its set.
                    val ph = best.getOrPut(key) { ky to HashSet(4) }
                    val s = ph.second

                    s += ky.groupId
                    // Several ids are joined with the unit separator.
                    if (groupIds.isNotEmpty()) if (!groupIds.contains('\u001F')) s += groupIds
                    else s += groupIds.split('\u001F')
                }
            }

            // The name is cleaned, has its leading numbering stripped and falls back to the raw
            // title if that leaves it blank; after the ids are paired, results whose name is only
            // a season marker are dropped.
            best.map { (key, ph) ->
                val r = ph.first
                Series(
                    id = "vodsyn_$key", playlistId = playlistId,
                    name = TitleKeys.stripLeadingNumbering(SeriesTitlePatterns.cleanTitle(r.title))
                        .ifBlank { r.title },
                    sourcePid = r.streamId, externalSeriesIds = r.groupId,
                    addedAt = ReleaseDateUtils.parse(r.releaseDate, r.title),
                ) to ph.second
            }.filterNot { (series, _) -> SeriesTitlePatterns.isSeasonMarkerName(series.name) }
        } catch (_: Throwable) {
            emptyList()
        }
    }

    // Collects every decoded item of the given type; a failed fetch is tried once.
    suspend fun fetchAll(fetch: suspend () -> Any?, type: Class<*>): ArrayList<Any?> {
        val items = ArrayList<Any?>()
        // onRestart empties the list so that a restarted decode does not leave behind items from
        // an earlier pass.
        val onItem: (Any?) -> Unit = { items.add(it) }
        val onRestart: () -> Unit = { items.clear() }
        retryWithBackoff(1) {
            decodeJsonArray(onItem, fetch, type, onRestart)
        }
        return items
    }

    /**
     * Collapses movie rows that share a content key or TMDB id, keeping one row per group.
     */
    suspend fun mergeDuplicates(rows: List<MovieRow>): List<MovieRow> {
        val keys = HashMap<String, ContentKey>(rows.size)
        val groups = LinkedHashMap<ContentKey, MutableList<MovieRow>>()
        for (row in rows) {
            // Keys are cached by row id, so toMovieKey runs only once per row even though cluster
            // asks for the key again.
            val key = keys.getOrPut(row.id) { toMovieKey(row) }
            groups.getOrPut(key) { ArrayList() }.add(row)
        }
        // Only rows that share a key with another row need a TMDB lookup, which keeps the id list
        // small.
        val duplicateIds = groups.values
            .filter { it.size > 1 }
            .flatten()
            .map { it.id }
        val tmdbIds = mapTmdbIdsByContentIds(duplicateIds)
        val clusters = MovieGrouping.cluster(
            rows,
            { row: MovieRow -> keys.getOrPut(row.id) { toMovieKey(row) } },
            { row: MovieRow -> tmdbIds[row.id] },
        )
        // Each cluster keeps the row with the smallest id in string order; for ids "m2" and "m10"
        // the row kept is "m10".
        return clusters.map { group ->
            group.singleOrNull()
                ?: group.sortedWith(compareBy<MovieRow> { it.id }).first()
        }
    }

    /**
     * Builds the virtual series (`vodsyn_<key>`) for one ambiguous name, or null when the
     * name is not ambiguous or no matching row is found.
     */
    suspend fun findVodSynonym(playlistId: String, key: String): Series? {
        val keyset = getAmbiguousKeys(playlistId)
        // The method returns early without reading any rows when the key is not ambiguous.
        if (key !in keyset) return null
        val rows = withContext(ioDispatcher) {
            database.movieDao().getVodTitleRows(playlistId)
        }
        val matches = rows.filter { row ->
            SeriesTitlePatterns.isEpisodeOf(row.groupId, row.title) &&
                SeriesTitlePatterns.cleanTitle(row.title).lowercase() == key
        }
        // The Series is built the same way loadVodSynonyms builds it, but from the first matching
        // row only and without the id set; a season-marker name gives null.
        return matches.firstOrNull()?.let { r ->
            Series(
                id = "vodsyn_$key", playlistId = playlistId,
                name = TitleKeys.stripLeadingNumbering(SeriesTitlePatterns.cleanTitle(r.title))
                    .ifBlank { r.title },
                sourcePid = r.streamId, externalSeriesIds = r.groupId,
                addedAt = ReleaseDateUtils.parse(r.releaseDate, r.title),
            ).takeUnless { series -> SeriesTitlePatterns.isSeasonMarkerName(series.name) }
        }
    }

    /**
     * Suspends until profileSource emits, then returns that first value.
     */
    suspend fun runOnIo() = profileRepository.profileSource.first()

    /**
     * Runs [block] up to [attempts] times, waiting 700 ms before the first retry and
     * three times longer before each further one.
     */
    suspend fun <T> retryWithBackoff(attempts: Int, block: suspend () -> T): T {
        // Delays grow as 700, 2100 and 6300 ms; with attempts = 3 the block runs three times and
        // waits 2800 ms in total before the last failure is rethrown.
        var delayMs: Long = 700
        repeat(attempts) { i ->
            try {
                return block()
            } catch (e: CancellationException) {
                // Cancellation is rethrown at once so that the coroutine stops instead of
                // retrying.
                throw e
            } catch (e: Exception) {
                // Only I/O failures and HTTP 429 / 5xx responses are retried.
                val retryable = when (e) {
                    is IOException -> true
                    is nd2 -> e.r == 429 || e.r >= 500
                    else -> throw e
                }
                // On the final attempt the failure is rethrown instead of waiting again.
                if (i == attempts - 1 || !retryable) throw e
                delay(delayMs)
                delayMs *= 3
            }
        }
        // This line is reached only when attempts is zero or less, because repeat then never runs
        // the block.
        error("unreachable")
    }

    fun preloadImage(url: String?) {
        (url?.takeIf { it.isNotBlank() } ?: return).let {
            try {
                val loader = ze1.h(context)
                val request = qf2(context).apply { c = it }.a()
                a60.f(loader.f, null, k65(loader, request, null, 0), 3)
            } catch (_: Throwable) { }
        }
    }

    suspend fun loadPersistedCatalog(
        playlistId: String,
        accountId: String,
        playlistType: String,
        persisted: PersistedCatalogSnapshot,
    ) = withContext(Dispatchers.IO) {
        // On the IO dispatcher, runCatching turns a failing snapshot apply into a failed Result
        // for the caller instead of throwing.
        runCatching { applyCatalogSnapshot(playlistId, accountId, playlistType, persisted) }
    }

    /**
     * The id must be absent from both sets for a sync to launch; both add calls also record it, so
     * a repeat call returns early.
     */
    fun enqueueSync(playlistId: String, force: Boolean) {
        // Already syncing or an equivalent request queued? Nothing to do.
        if (playlistId.isBlank() || !pendingKeys.add(playlistId) || !completedRequests.add(playlistId)) return

        // The sync runs on scope, so enqueueSync returns at once and the caller does not wait for
        // the sync to finish.
        scope.launch { syncPlaylist(playlistId, force) }
    }
}
