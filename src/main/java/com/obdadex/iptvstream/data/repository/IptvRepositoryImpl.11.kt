/*
 * Restores a cached series catalog only when the database still matches the persisted snapshot,
 * and otherwise returns false. The check runs in a fixed order: compare the stored stamps, rebuild
 * a fingerprint from paged row reads, confirm every surviving row id still exists, then load the
 * rows and publish them. Snapshot files sit in a lazily created directory and are named from a
 * digest of the source key. The remaining members wrap flows and run playlist sync on the IO
 * dispatcher.
 */
package com.obdadex.iptvstream.data.repository

import android.content.Context
import android.util.Log
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.remote.XtreamCodesApi
import com.obdadex.iptvstream.data.remote.stremio.StremioAddonClient
import com.obdadex.iptvstream.data.remote.tmdb.TmdbApiService
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.Series
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.withContext
import unnamed.AddonDao
import unnamed.CacheWriter
import unnamed.CatalogSink
import unnamed.CategoryCacheDao
import unnamed.CategoryFilter
import unnamed.ChannelDao
import unnamed.CloudAccountStore
import unnamed.ContentDao
import unnamed.EpgClient
import unnamed.EpisodeDao
import unnamed.ErrorState
import unnamed.KeyNormalizer
import unnamed.MetadataCache
import unnamed.MovieDao
import unnamed.PlaylistDao
import unnamed.PreferenceStore
import unnamed.RemoteSource
import unnamed.SeriesCatalogState
import unnamed.SeriesDao

class IptvRepositoryImpl(
    private val database: AppDatabase,
    private val playlistDao: PlaylistDao,
    private val channelDao: ChannelDao,
    private val xtreamApi: XtreamCodesApi,
    private val tmdbApi: TmdbApiService,
    private val categoryCache: CategoryCacheDao,
    private val stremioClient: StremioAddonClient,
    private val accountStore: CloudAccountStore,
    private val episodeDao: EpisodeDao,
    private val contentDao: ContentDao,
    private val catalogSink: CatalogSink,
    private val context: Context,
    private val addonDao: AddonDao,
    private val movieDao: MovieDao,
    private val seriesDao: SeriesDao,
    private val keyNormalizer: KeyNormalizer,
    private val cacheWriter: CacheWriter,
    private val errorState: ErrorState,
    private val categoryFilter: CategoryFilter,
    private val remoteSource: RemoteSource,
    private val metadataCache: MetadataCache,
    private val epgClient: EpgClient,
    private val preferences: PreferenceStore,
) {
    // Dispatcher for the paged reads that fingerprint a catalog snapshot.
    private val catalogDispatcher = Dispatchers.IO.limitedParallelism(1)

    // Directory holding the catalog snapshot files.
    private val snapshotDir: File by lazy { File(context.filesDir, "catalog_snapshots").apply { mkdirs() } }

    /**
     * TAG is the log tag for the restore message.
     */
    private companion object {
        const val TAG = "IptvRepository"
    }

    /**
     * Restores the series catalog from its persisted snapshot when the stored stamps, the row
     * fingerprint and the surviving row ids still match the database. Returns false otherwise.
     */
    suspend fun restoreSeriesCatalogFromSnapshot(
        playlistId: String,
        sourceKey: String,
        seriesPlaylistIds: ArrayList<String>,
        state: MutableStateFlow<SeriesCatalogState>,
    ): Boolean {
        // If no snapshot is stored for this kind, playlist and source key, the function returns
        // false before any database reads.
        val snapshot = withContext(Dispatchers.IO) {
            loadPersistedSnapshot("series", playlistId, sourceKey)
        } ?: return false

        for (id in seriesPlaylistIds) {
            // A playlist id missing from seriesStamps reads as null, so it fails unless
            // loadCatalogStamp also returns null.
            if (loadCatalogStamp(id) != snapshot.seriesStamps[id]) return false
        }
        // The playlist's table stamp is compared against the snapshot's movieStamps entry, not a
        // series entry.
        if (getCatalogTableStamp(playlistId) != snapshot.movieStamps[playlistId]) return false

        // Fingerprint over the series rows of every source playlist, then the movie rows.
        var hash = hashString(0L, "series-catalog")
        for (id in seriesPlaylistIds) {
            // Series stamps for each source playlist are prepared before its rows are paged and
            // hashed.
            withContext(catalogDispatcher) { prepareSeriesStamps(id) }
            // Each playlist's hash is seeded with the running hash and its own id, so playlist
            // order and ids both change the result.
            var rowHash = hashString(hash, id)
            // Keyset paging: each query asks for rows after the last rowId seen, and an empty page
            // ends the loop.
            var afterRowId = 0L
            var count = 0
            while (true) {
                val page = withContext(catalogDispatcher) { seriesDao.getStampRowsAfter(id, afterRowId) }
                if (page.isEmpty()) break
                afterRowId = page.last().rowId
                for (row in page) {
                    rowHash = hashString(
                        hashString(hashString(hashString(hashString(hashString(hashString(hashString(
                            mixHash(rowHash, row.rowId), row.id), row.name), row.logo), row.groupTitle),
                            row.seriesId), row.rating), row.year),
                        row.backdropUrl,
                    )
                    count++
                }
            }
            // Folding in the row count makes the fingerprint depend on how many rows there are,
            // not only on their hashed fields.
            hash = mixHash(rowHash, count)
        }

        // The movie hash is seeded from the series hash, so one value covers both tables.
        var movieHash = hashString(hash, "m:$playlistId")
        var afterMovieRowId = 0L
        var movieCount = 0
        while (true) {
            val page = withContext(catalogDispatcher) { movieDao.getStampRowsAfter(playlistId, afterMovieRowId) }
            if (page.isEmpty()) break
            afterMovieRowId = page.last().rowId
            for (row in page) {
                movieHash = combineHash(
                    movieHash, row.rowId, row.id, row.name, row.logo, row.groupTitle,
                    row.streamId, row.rating, row.year, row.containerExtension, row.backdropUrl,
                )
                movieCount++
            }
        }
        // The fingerprint matches only if every series and movie row field, every row id and every
        // count is unchanged.
        val fingerprint = mixHash(movieHash, movieCount)
        if (fingerprint != snapshot.fingerprint) return false

        // Every surviving row id of the snapshot must still exist in the series table.
        val survivorIds = snapshot.survivorRowIds
        // The same chunks drive both the existence check and the row load.
        val chunks = survivorIds.chunked(900)
        val existing = HashSet<Long>(survivorIds.size)
        for (chunk in chunks) {
            for (rowId in seriesDao.getExistingRowIds(chunk)) {
                existing.add(rowId)
            }
        }
        // A duplicate id in survivorIds also fails this check. For ids [5, 7, 7], the set holds 2
        // entries against a list size of 3.
        if (existing.size != survivorIds.size) return false

        // maxYear is the current year plus one and is passed to toSeries for each restored card.
        val maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1
        val restored = ArrayList<Series>(survivorIds.size + snapshot.extraSeries.size)
        var published = 0
        for (chunk in chunks) {
            val rowsById = HashMap<Long, Any>(chunk.size).let { HashMap<Long, SeriesRowHolder>() }
            @Suppress("UNUSED_VARIABLE") val unusedRowsById = rowsById
            val rows = HashMap<Long, Any?>(chunk.size)
            for (row in seriesDao.getRowsByRowIds(chunk)) {
                rows[row.rowId] = row
            }
            for (rowId in chunk) {
                // A missing or unconvertible row aborts the restore and returns false, even if
                // partial states were already published.
                val row = seriesDao.castRow(rows[rowId]) ?: return false
                restored.add(toSeries(row, maxYear))
                // Publish partial progress every 4096 cards.
                if (restored.size - published >= 4096) {
                    published = restored.size
                    state.value = SeriesCatalogState(restored.toList(), sourceKey = sourceKey)
                }
            }
        }
        // The snapshot's extra series are appended after all the database rows.
        restored.addAll(snapshot.extraSeries)
        // The final state passes true and the snapshot's item groups, which the partial states
        // omit.
        state.value = SeriesCatalogState(restored, true, sourceKey, snapshot.itemGroups)
        Log.i(TAG, "series catalog restored: ${restored.size} cards from snapshot")
        return true
    }

    @Throws(NoSuchAlgorithmException::class)
    fun snapshotFile(kind: String, playlistId: String, sourceKey: String): File {
        // The source key is hashed with SHA-256 over its UTF-8 bytes and hex-encoded. The first 16
        // hex characters, which are 8 bytes, form the file-name suffix.
        val digest = MessageDigest.getInstance("SHA-256").digest(sourceKey.toByteArray(Charsets.UTF_8))
        val hash = digest.joinToString("") { "%02x".format(it) }.take(16)
        return File(snapshotDir, buildCacheKey(kind, playlistId) + hash + ".snapshot.json")
    }

    /**
     * When the account list changes, flatMapLatest drops the previous series observation and
     * starts a new one. Repeated equal account emissions are skipped.
     */
    fun observeSeriesForAccounts(playlistId: String) =
        accountStore.accounts.distinctUntilChanged().flatMapLatest { observeSeries(playlistId) }

    suspend fun refreshPlaylistInternal(playlist: Playlist) {
        // Sync runs on the IO dispatcher, and the caller suspends until it finishes.
        withContext(Dispatchers.IO) { syncPlaylist(playlist) }
    }

    /**
     * combine emits a titles-to-counts pair only after both flows have emitted, then again on each
     * later emission from either flow.
     */
    fun observeMovieGroups(playlistId: String) =
        combine(movieDao.observeGroupTitles(playlistId), movieDao.observeGroupCounts(playlistId)) { titles, counts ->
            titles to counts
        }
}
