/*
 * Builds the movie catalog for one or more comma-separated sources and publishes partial and final
 * results through a state flow. loadMovieCatalog first tries to restore a persisted snapshot. If
 * that fails, it pages through each source's rows on the IO dispatcher and drops rows in hidden
 * categories, rows with blocked URLs and rows with ambiguous titles. It collects title aliases
 * under each resolved key and folds every row into a running content hash. The final state, hash,
 * per-source stamps and kept ids are then persisted so a later call can restore them instead of
 * rebuilding.
 */
package com.obdadex.iptvstream.data.repository

import android.content.Context
import android.util.Log
import android.util.LruCache
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.remote.XtreamCodesApi
import com.obdadex.iptvstream.data.remote.tmdb.TmdbApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import unnamed.AliasIndex
import unnamed.ChannelDao
import unnamed.ContentMappingRepository
import unnamed.ContentUpdater
import unnamed.DispatcherProvider
import unnamed.EpgDao
import unnamed.EpisodeDao
import unnamed.FavoritesDao
import unnamed.HistoryDao
import unnamed.ImageCache
import unnamed.IoDispatcher
import unnamed.MetadataDao
import unnamed.MovieCatalogState
import unnamed.MovieDao
import unnamed.MovieKeyResolver
import unnamed.NetworkMonitor
import unnamed.PlaylistDao
import unnamed.PlaylistParser
import unnamed.PlaylistRepository
import unnamed.Prefetcher
import unnamed.RefreshSignal
import unnamed.SeriesDao
import unnamed.SettingsStore
import unnamed.UrlFilter
import unnamed.WorkGate
import unnamed.WorkGates
import java.util.Calendar
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * All collaborators arrive through the constructor; loadMovieCatalog only touches movieDao,
 * ioDispatcher and the class's own helpers.
 */
class IptvRepositoryImpl(
    val database: AppDatabase,
    val channelDao: ChannelDao,
    val settingsStore: SettingsStore,
    val xtreamApi: XtreamCodesApi,
    val tmdbApi: TmdbApiService,
    val epgDao: EpgDao,
    val favoritesDao: FavoritesDao,
    val playlistRepository: PlaylistRepository,
    val dispatcherProvider: DispatcherProvider,
    val context: Context,
    val networkMonitor: NetworkMonitor,
    val movieDao: MovieDao,
    val episodeDao: EpisodeDao,
    val playlistDao: PlaylistDao,
    val historyDao: HistoryDao,
    val metadataDao: MetadataDao,
    val seriesDao: SeriesDao,
    val contentMapping: ContentMappingRepository,
    val contentUpdater: ContentUpdater,
    val imageCache: ImageCache,
    val playlistParser: PlaylistParser,
    val channelGate: WorkGate,
    val movieGate: WorkGate,
    val seriesGate: WorkGate,
    val episodeGate: WorkGate,
    val epgGate: WorkGate,
    val metadataGate: WorkGate,
    val playlistGate: WorkGate,
    val epgLoading: ConcurrentHashMap.KeySetView<String, Boolean>,
    val flags: MutableStateFlow<Any?>,
    val syncState: MutableStateFlow<Any?>,
    val refreshEvents: RefreshSignal,
    val errorEvents: RefreshSignal,
    val refreshingSources: ConcurrentHashMap.KeySetView<String, Boolean>,
    val prefetcher: Prefetcher,
    val catalogCache: LruCache<String, Any>,
    val catalogVersion: Short,
    val ioDispatcher: IoDispatcher,
    val cacheMap: ConcurrentHashMap<String, Any>,
    val inFlight: ConcurrentHashMap<String, Any>,
    val mode: Byte,
    val refreshGate: WorkGate
) {

    suspend fun loadMovieCatalog(sourceKey: String, ids: String, listener: MutableStateFlow<MovieCatalogState>) {
        // Blank entries are dropped, so "a,,b" yields two sources and an empty string yields none.
        // The raw ids string is still what gets stored as sourceIds.
        val idList = ids.split(',').filter { !it.isBlank() }
        // A restorable persisted snapshot replaces the full rebuild.
        val restored = try {
            restoreMovieCatalog(sourceKey, ids, idList, listener)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("IptvRepository", "movie catalog snapshot restore failed: ${e.message}")
            // Any other restore error is only logged, and the catalog is rebuilt from the
            // database.
            false
        }
        if (restored) return

        val keyResolver = MovieKeyResolver(false)
        // These capacities are only presizing hints: 24,000 for several sources, 12,000 for one.
        // The lists grow past them if needed.
        val movies = ArrayList<Any>(if (idList.size > 1) 24_000 else 12_000)
        val movieIds = ArrayList<Long>(if (idList.size > 1) 24_000 else 12_000)
        val catalogStamps = HashMap<String, Any?>(idList.size)
        val tableStamps = HashMap<String, Any?>(idList.size)
        // The hash is seeded from a fixed label, and each source chains from the previous
        // catalogHash, so source order changes the final hash.
        var catalogHash = hashString(0L, "movie-catalog")
        val aliases = AliasIndex()
        val defaultGate = WorkGates.DEFAULT
        // Release years are bounded by next calendar year, so in year Y toMovie receives Y+1.
        val maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1
        val t0 = System.currentTimeMillis()
        var page = 0
        for (source in idList) {
            withContext(ioDispatcher) { movieDao.prepareCatalog(source) }
            val sourceHash = hashString(catalogHash, source)
            val hiddenCategoryList = withContext(ioDispatcher) { movieDao.hiddenCategoryIds(source) }
            val hiddenCategories = hiddenCategoryList.toHashSet()
            // Hidden category ids are folded into the fingerprint, so hiding or unhiding a
            // category changes the stored hash even when no rows change.
            var sourceFingerprint = hashSortedStrings(sourceHash, hiddenCategoryList)
            catalogStamps[source] = loadCatalogStamp(source)
            tableStamps[source] = getCatalogTableStamp(source)
            val ambiguousKeys = getAmbiguousKeys(source)
            var lastId = 0L
            var rowCount = 0
            // Pages are fetched after the last seen id; progress is published on the first and every sixth page.
            while (true) {
                val rows = withContext(ioDispatcher) { movieDao.catalogPage(source, lastId) }
                if (rows.isEmpty()) break
                // The next page query starts after this id.
                lastId = rows.last().id
                // The page counter is never reset between sources, so progress cadence and the
                // logged page total span all sources.
                page++
                for (row in rows) {
                    val categoryId = row.categoryId
                    val streamUrl = row.streamUrl
                    val title = row.title
                    val altTitles = row.altTitles
                    // Every row is hashed before filtering, so filtered-out rows still affect the
                    // content hash.
                    sourceFingerprint = combineHash(
                        sourceFingerprint,
                        row.id,
                        row.key,
                        categoryId,
                        streamUrl,
                        row.extension,
                        title,
                        altTitles,
                        row.releaseDate,
                        row.rating,
                        row.posterUrl
                    )
                    rowCount++
                    if ((categoryId.isEmpty() || !hiddenCategories.contains(categoryId)) &&
                        !UrlFilter.isBlocked(streamUrl) &&
                        !isAmbiguousTitle(ambiguousKeys, title, streamUrl)
                    ) {
                        val key = keyResolver.keyFor(row)
                        aliases.add(key, title)
                        if (altTitles.isNotEmpty()) {
                            if (!altTitles.contains('\u001f')) {
                                aliases.add(key, row.altTitles)
                            } else {
                                for (alias in row.altTitles.split('\u001f')) {
                                    aliases.add(key, alias)
                                }
                            }
                        }
                        // Rows whose resolved key differs from their own key add only their titles
                        // as aliases and produce no card or stored id.
                        if (key == row.key) {
                            movieIds.add(row.id)
                            movies.add(toMovie(row, maxYear))
                        }
                    }
                }
                // With 13 pages, for example, partial state is published after pages 1, 6 and 12.
                // toList copies the list, so listeners never see it mutate.
                if (page == 1 || page % 6 == 0) {
                    listener.value = MovieCatalogState(movies = movies.toList(), sourceIds = ids)
                }
            }
            // The source's hash is closed with its row count and becomes the seed for the next
            // source.
            catalogHash = hashLongs(sourceFingerprint, rowCount)
        }
        val aliasMap = aliases.build()
        // The final state passes the movies list itself, not a copy, and sets the completion flag
        // to true with the built alias map.
        listener.value = MovieCatalogState(movies, true, ids, aliasMap)
        Log.i("IptvRepository", "movie catalog: ${movies.size} cards / $page pages in ${System.currentTimeMillis() - t0}ms")
        val snapshot = PersistedCatalogSnapshot(
            sourceIds = ids,
            catalogStamps = catalogStamps,
            tableStamps = tableStamps,
            contentHash = catalogHash,
            movieIds = movieIds,
            aliases = aliasMap
        )
        // The snapshot is persisted under the "movie" kind so the restore path at the top can
        // reuse it.
        persistMovieCatalog("movie", sourceKey, ids, snapshot)
    }
}
