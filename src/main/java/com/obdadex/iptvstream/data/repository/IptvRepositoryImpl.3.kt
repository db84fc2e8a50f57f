/*
 * Imports playlists from an M3U stream or URL, refreshes the live, VOD and series catalogs, and
 * exposes catalog data as flows. Catalog writes (fetch, save, delete account, clear playlists)
 * take the catalogEvents mutex and then switch to the IO dispatcher, so only one runs at a time.
 * Clearing the cache takes the separate catalogRefreshes mutex, so it can overlap a catalog write.
 * Observing methods rebuild their output whenever upstream emits. Background jobs, completion
 * flags and cached results are kept in concurrent maps keyed by playlist id, and cancel removes
 * all of them together.
 */
package com.obdadex.iptvstream.data.repository

import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.remote.XtreamCodesApi
import com.obdadex.iptvstream.data.remote.tmdb.TmdbApiService
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class IptvRepositoryImpl(
    val database: AppDatabase,
    val m3uParser: M3uParser,
    val xtreamApi: XtreamCodesApi,
    val tmdbApi: TmdbApiService,
    val epgClient: OkHttpClient,
    val appSettings: AppSettings,
    val cacheStore: CacheStore,
    val repairProgress: RepairProgressStore,
    val liveCatalog: LiveCatalog,
    val vodCatalog: VodCatalog,
    val seriesCatalog: SeriesCatalog,
) {

    /**
     * The lock is taken before the switch to IO, so callers wait on their own dispatcher rather
     * than holding an IO thread.
     */
    val catalogEvents = Mutex()
    val catalogRefreshes = Mutex()
    /**
     * Both job maps, completedRequests and cachedResults are keyed by playlist id, and a missing
     * key is ignored on removal.
     */
    val pendingJobs = ConcurrentHashMap<String, Job>()
    val pendingJobsB = ConcurrentHashMap<String, Job>()
    val completedRequests = ConcurrentHashMap<String, Boolean>()
    val cachedResults = ConcurrentHashMap<String, Any>()
    /**
     * Each playlist id maps to the number of times cancel has run for it; being a StateFlow,
     * observers receive every new map.
     */
    val _counters = MutableStateFlow<Map<String, Int>>(emptyMap())

    suspend fun fetchWithLock(play: String) {
        catalogEvents.withLock {
            withContext(Dispatchers.IO) {
                fetchLocked(play)
            }
        }
    }

    /**
     * transformLatest abandons streamsFor for an older series list once a newer one arrives. The
     * transform ignores settings, but a settings change still re-emits the last sorted channels.
     */
    fun observeStreams(play: String, query: String): Flow<List<LiveChannel>> {
        val streams = observeSeriesWithCategory(observePlaylistsFor(play), query)
            .transformLatest { series -> emit(streamsFor(series)) }
        return sharedFlow(streams.map { sortStreams(it) }) { channels, _ -> channels }
    }

    suspend fun saveChannelsLocked(channels: List<LiveChannel>) {
        catalogEvents.withLock {
            withContext(Dispatchers.IO) {
                saveChannelsBody(channels)
            }
        }
    }

    suspend fun fetchSeries(play: String) = withContext(Dispatchers.IO) {
        fetchSeriesBody(play)
    }

    /**
     * Each repairProgress update re-reads VodInfo for the playlist and drops any read still in
     * progress; flowOn puts both vodInfoFor and resolveVodInfo on IO.
     */
    fun observeVodInfo(play: String): Flow<VodInfo?> =
        repairProgress.updates
            .transformLatest { emit(vodInfoFor(play)) }
            .map { resolveVodInfo(it) }
            .flowOn(Dispatchers.IO)

    /**
     * A null stream returns null without parsing. With 0 series, 0 movies and 0 live channels the
     * call throws IllegalStateException, while 3 live channels alone are enough to pass.
     */
    suspend fun importM3u(play: String, ver: InputStream?): String? {
        ver ?: return null
        val result = m3uParser.parse(ver, play)
        val totalScanned = result.series.size + (result.movies.size + result.liveChannels.size)
        if (totalScanned == 0) error("M3U dosyasında yayın kanalı bulunamadı. Lütfen dosyanızı kontrol edin.")
        refreshSeriesIndex(play, result.liveChannels, result.movies, result.series, result.groups)
        return result.epgUrl
    }

    suspend fun fetchVod(play: String) = withContext(Dispatchers.IO) {
        fetchVodBody(play)
    }

    /**
     * A blank URL throws IllegalArgumentException from require. The HTTP call is synchronous, and
     * any non-2xx status throws with its code.
     */
    suspend fun importM3uUrl(play: String, url: String): String? {
        require(!url.isBlank()) { "M3U bağlantı adresi boş olamaz!" }
        val request = Request.Builder().url(url).build()

        val response = epgClient.newCall(request).execute()

        if (!response.isSuccessful) {
            error("M3U bağlantısına ulaşılamadı (HTTP ${response.code}). Lütfen M3U linkinizi kontrol edin.")
        }
        val body = response.body
            ?: error("M3U sunucusundan yanıt alınamadı. Lütfen adresi kontrol edin.")
        // use closes the stream even when parsing or refreshSeriesIndex throws.
        return body.source().inputStream().use { stream ->
            val result = m3uParser.parse(stream, play)
            val totalScanned = result.liveChannels.size + result.movies.size + result.series.size
            if (totalScanned == 0) { throw IllegalStateException("Girilen M3U bağlantısında yayın kanalı bulunamadı. Lütfen M3U linkinizi kontrol edin.") }
            refreshSeriesIndex(play, result.liveChannels, result.movies, result.series, result.groups)
            result.epgUrl
        }
    }

    /**
     * The catalogs refresh one after another in the order live, VOD, series, so an exception in
     * one skips the rest.
     */
    suspend fun refreshAll() {
        val playlistId: String = loadSeries()
        liveCatalog.refresh(playlistId)
        vodCatalog.refresh(playlistId)
        seriesCatalog.refresh(playlistId)
    }

    suspend fun importPlaylistStream(
        name: String,
        inputStream: InputStream?,
        onProgress: (Int, Int) -> Unit,
        log: Boolean,
    ) = withContext(Dispatchers.IO) { importPlaylistBody(name, inputStream, onProgress, log) }

    // Upstream runs on the default dispatcher; combined with the settings state and conflated.
    fun <T, R> sharedFlow(flow: Flow<T>, transform: (T, Settings) -> R): Flow<R> =
        combine(flow.flowOn(Dispatchers.Default), appSettings.state) { value, settings -> transform(value, settings) }
            .conflate()

    /**
     * Both jobs for the id are cancelled before their state is dropped. The counter goes from
     * absent to 1, then from 1 to 2.
     */
    fun cancel(playlistId: String) {
        pendingJobs.remove(playlistId)?.cancel()
        pendingJobsB.remove(playlistId)?.cancel()
        completedRequests.remove(playlistId)
        cachedResults.remove(playlistId)
        // Increments the per-playlist counter.
        _counters.value = _counters.value + (playlistId to ((_counters.value[playlistId] ?: 0) + 1))
    }

    /**
     * This uses catalogRefreshes rather than catalogEvents, so it does not wait for catalog writes
     * to finish.
     */
    suspend fun clearCache() {
        catalogRefreshes.withLock { withContext(Dispatchers.IO) { clearCacheBody() } }
    }

    suspend fun deleteAccount(play: String) {
        catalogEvents.withLock { withContext(Dispatchers.IO) { deleteAccountBody(play) } }
    }

    suspend fun clearPlaylists() {
        catalogEvents.withLock { withContext(Dispatchers.IO) { clearPlaylistsBody() } }
    }
}
