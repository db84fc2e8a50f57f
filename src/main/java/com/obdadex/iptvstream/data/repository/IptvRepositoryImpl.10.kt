/*
 * Rebuilds the movie catalog from a saved snapshot and publishes it through a state flow. It also
 * provides a preference timestamp writer and a batched lookup-and-merge helper. The restore checks
 * run in a fixed order: the snapshot exists, each source's stamps match, a fingerprint recomputed
 * from live rows matches, and every referenced row still exists. The first failed check returns
 * false. Rows are read and converted only after every check passes, so the sink sees partial lists
 * and then a final state.
 */
package com.obdadex.iptvstream.data.repository

import android.content.SharedPreferences
import android.util.Log
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.remote.XtreamCodesApi
import com.obdadex.iptvstream.data.remote.stremio.StremioAddonClient
import com.obdadex.iptvstream.data.remote.tmdb.TmdbApiService
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import unnamed.Account
import unnamed.AddonDao
import unnamed.AddonStore
import unnamed.CategoryDao
import unnamed.ChannelRemote
import unnamed.EpgClient
import unnamed.FavoriteDao
import unnamed.KeyedCache
import unnamed.MediaDao
import unnamed.MetadataRepository
import unnamed.MovieCatalogState
import unnamed.MovieDao
import unnamed.MovieRow
import unnamed.ProfileDao
import unnamed.ProgressDao
import unnamed.RetryLimit
import unnamed.SeriesDao
import unnamed.SeriesRemote
import unnamed.TmdbSettings
import unnamed.WatchHistoryDao

/**
 * preferences is a Lazy, so the SharedPreferences object is created on the first saveTimestamp
 * call, not at construction.
 */
class IptvRepositoryImpl(
    val database: AppDatabase,
    val addonStore: AddonStore,
    val tmdbSettings: TmdbSettings,
    val xtreamApi: XtreamCodesApi,
    val tmdbApi: TmdbApiService,
    val account: Account,
    val stremioClient: StremioAddonClient,
    val metadataRepository: MetadataRepository,
    val epgClient: EpgClient,
    val seriesRemote: SeriesRemote,
    val retryLimit: RetryLimit,
    val movieDao: MovieDao,
    val channelRemote: ChannelRemote,
    val seriesDao: SeriesDao,
    val progressDao: ProgressDao,
    val historyDao: WatchHistoryDao,
    val favoriteDao: FavoriteDao,
    val categoryDao: CategoryDao,
    val profileDao: ProfileDao,
    val mediaDao: MediaDao,
    val addonDao: AddonDao,
    val nextRetryDue: KeyedCache,
    val artworkCache: KeyedCache,
    val categoryCache: KeyedCache,
    val tmdbCache: KeyedCache,
    val metadataCache: KeyedCache,
    val fingerprintCache: KeyedCache,
    val seriesCache: KeyedCache,
    val epgByKey: MutableStateFlow<*>,
    val inFlightArtwork: ConcurrentHashMap.KeySetView<String, Boolean>,
    val preferences: Lazy<SharedPreferences>,
    val sqlBatchSize: Short,
    val ioDispatcher: CoroutineDispatcher,
    val artworkResults: ConcurrentHashMap<String, Any>,
    val catalogState: MutableStateFlow<*>,
    val catalogPageSize: Short,
    val genreCache: KeyedCache,
) {

    fun saveTimestamp(timestamp: Long, key: String) {
        try {
            // The key gets an "at:" prefix, so key "movies" is stored as "at:movies". apply()
            // writes asynchronously, and any throwable, including one from resolving the lazy
            // preferences, is swallowed.
            preferences.value.edit().putLong("at:$key", timestamp).apply()
        } catch (e: Throwable) {
        }
    }

    // Looks items up in SQL-sized batches and merges each item with its lookup result.
    suspend fun <T, K, V> mapBatched(
        items: List<T>,
        keyOf: (T) -> K,
        fetch: suspend (List<K>) -> Map<K, V>,
        merge: (T, V?) -> T,
    ): List<T> {
        // An empty input returns the same list instance without calling fetch.
        if (items.isEmpty()) {
            return items
        }
        val result = ArrayList<T>(items.size)
        // With 250 items and a batch size of 100, fetch runs three times with 100, 100 and 50
        // keys. chunked throws IllegalArgumentException if sqlBatchSize is zero or negative.
        for (batch in items.chunked(sqlBatchSize.toInt())) {
            val found = fetch(batch.map(keyOf))
            for (item in batch) {
                // A key absent from the fetched map passes null to merge. Output order follows
                // input order, and items sharing a key receive the same value.
                result.add(merge(item, found[keyOf(item)]))
            }
        }
        return result
    }

    // Restores the movie catalog from the persisted snapshot when the live tables still match it.
    suspend fun restoreMovieCatalog(
        sourceKey: String,
        playlistId: String,
        playlistIds: ArrayList<String>,
        sink: MutableStateFlow<MovieCatalogState>,
    ): Boolean {
        // A missing snapshot ends the restore immediately with false.
        val snapshot = withContext(Dispatchers.IO) {
            loadCatalogSnapshot("movie", sourceKey, playlistId)
        } ?: return false

        // Every source must still carry the stamps the snapshot was taken with.
        for (key in playlistIds) {
            // A key absent from the snapshot maps gives null, so it matches only when the live
            // stamp is also null.
            if (getMovieStamp(key) != snapshot.movieStamps[key]) {
                return false
            }
            if (getSeriesStamp(key) != snapshot.seriesStamps[key]) {
                return false
            }
        }

        // Recompute the catalog fingerprint from the live movie rows, page by page.
        var fingerprint = hashString(0L, "movie-catalog")
        for (key in playlistIds) {
            withContext(ioDispatcher) { prepareMovieStamps(key) }
            // Each source's hash is seeded from the fingerprint built so far, so reordering
            // playlistIds changes the result.
            val keyHash = hashString(fingerprint, key)
            var hash = hashSortedStrings(keyHash, movieDao.getGroupTitles(key))
            // Paging resumes after the last rowId of the previous page and stops at the first
            // empty page.
            var lastRowId = 0L
            var rowCount = 0
            while (true) {
                val page = withContext(ioDispatcher) { movieDao.getStampRowsAfter(key, lastRowId) }
                if (page.isEmpty()) {
                    break
                }
                lastRowId = page.last().rowId
                for (row in page) {
                    hash = hashMovieRow(
                        hash,
                        row.rowId,
                        row.id,
                        row.name,
                        row.logo,
                        row.groupTitle,
                        row.streamUrl,
                        row.containerExtension,
                        row.rating,
                        row.year,
                        row.groupTitles,
                    )
                    rowCount++
                }
            }
            // The row count is folded in along with the row hashes.
            fingerprint = combineHash(hash, rowCount)
        }
        if (fingerprint != snapshot.fingerprint) {
            return false
        }

        // All rows the snapshot refers to must still exist.
        val rowIds = snapshot.survivorRowIds
        // Both the existence check and the reads query at most 900 ids at a time, so 2000 ids
        // become 900, 900 and 200.
        val chunks = rowIds.chunked(900)
        val existing = HashSet<Long>(rowIds.size)
        for (chunk in chunks) {
            for (rowId in movieDao.getExistingRowIds(chunk)) {
                existing.add(rowId)
            }
        }
        // Duplicate ids in survivorRowIds shrink the set, so they also make this check fail.
        if (existing.size != rowIds.size) {
            return false
        }

        // One past the current calendar year, passed to toMovie for every row.
        val maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1
        val movies = ArrayList<Movie>(rowIds.size)
        var emitted = 0
        for (chunk in chunks) {
            // Rows are indexed by rowId so that movies follow the snapshot's order, not the
            // query's.
            val rowsById = HashMap<Long, MovieRow>(chunk.size)
            for (row in movieDao.getMovieRowsByRowIds(chunk)) {
                rowsById[row.rowId] = row
            }
            for (rowId in chunk) {
                // A row deleted after the existence check still aborts with false, even though
                // partial states may already have been published.
                val row = rowsById[rowId] ?: return false
                movies.add(toMovie(row, maxYear))
                // Publish partial results so the UI can show cards while the rest loads.
                if (movies.size - emitted >= 4096) {
                    emitted = movies.size
                    // The list is copied here because movies keeps growing. The first partial
                    // state appears at 4096 movies and another every 4096 after that.
                    sink.value = MovieCatalogState(items = movies.toList(), playlistId = playlistId)
                }
            }
        }
        // This final state carries the full list, the completion flag set to true, and the
        // snapshot's item groups.
        sink.value = MovieCatalogState(movies, true, playlistId, snapshot.itemGroups)
        Log.i("IptvRepository", "movie catalog restored: " + movies.size + " cards from snapshot")
        return true
    }
}
