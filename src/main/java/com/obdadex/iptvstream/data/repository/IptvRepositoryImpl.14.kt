/*
 * Connects playlist, catalog and cloud-account operations to the Room-style DAOs taken from
 * AppDatabase, the Xtream and Stremio clients and the cloud account manager. Playlist rows are the
 * common input: they are read to build Xtream endpoints, pushed to the cloud account, and removed
 * together with every table and stamp tied to their id. Category syncs run on the IO dispatcher
 * and report failures as a Result instead of throwing, while the cloud sync swallows every error.
 * Several concurrent maps hold in-memory data keyed by playlist id, which clearCaches and
 * deletePlaylist walk or trim.
 */
package com.obdadex.iptvstream.data.repository

import android.content.Context
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.remote.XtreamCodesApi
import com.obdadex.iptvstream.data.remote.stremio.StremioAddonClient
import com.obdadex.iptvstream.domain.model.FavoriteType
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.PlaylistType
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CloudAccountManager
import unnamed.JsonCodec
import unnamed.PreferenceStore
import unnamed.RatingEnricher
import unnamed.SettingsReader
import unnamed.TitleKeys
import unnamed.XtreamSource

class IptvRepositoryImpl(
    private val database: AppDatabase,
    private val xtreamApi: XtreamCodesApi,
    private val stremioClient: StremioAddonClient,
    private val appSettings: PreferenceStore,
    private val cacheStore: SettingsReader,
    private val ratingEnricher: RatingEnricher,
    private val accountManager: CloudAccountManager,
    private val jsonCodec: JsonCodec,
    private val context: Context
) {

    /**
     * Each DAO is fetched once at construction and reused by every method below.
     */
    private val playlistSource = database.playlistSource()
    private val playlistRemote = database.playlistRemote()
    private val movieDao = database.movieDao()
    private val channelRemote = database.channelRemote()
    private val episodeDao = database.episodeDao()
    private val dispatcherHolder = database.dispatcherHolder()
    private val watchHistoryDao = database.watchHistoryDao()
    private val seriesDao = database.seriesDao()
    private val channelRepository = database.channelRepository()
    private val profileUpdateQueue = database.profileUpdateQueue()
    private val metadataRepository = database.metadataRepository()
    private val addonDao = database.addonDao()
    private val pendingKeys = ConcurrentHashMap.newKeySet<String>()
    /**
     * These maps are keyed by playlist id, since clearCaches and deletePlaylist use their keys as
     * playlist ids.
     */
    private val cacheMap = ConcurrentHashMap<String, Any>()
    private val cachedSeries = ConcurrentHashMap<String, Any>()
    private val movieCache = ConcurrentHashMap<String, Any>()
    private val movieStampsByKey = ConcurrentHashMap<String, Any>()

    // Group 2 holds the stream id of an Xtream stream URL.
    private val streamIdPattern = Regex("/(live|movie|series)/[^/]+/[^/]+/(\\d+)")

    suspend fun getXtreamSource(playlistId: String): XtreamSource {
        val playlist = playlistSource.findPlaylist(playlistId)
        if (playlist == null) {
            throw IllegalArgumentException("Oynatma listesi bulunamadı.")
        }
        if (playlist.type != PlaylistType.XTREAM.name) {
            throw IllegalStateException("Tek kategori yenileme yalnızca Xtream kaynaklarında kullanılabilir.")
        }
        val base = playlist.url.orEmpty().trim()
            .removeSuffix("/")
            .removeSuffix("/player_api.php")
            .removeSuffix("/player_api.php/")
        return XtreamSource(
            "$base/player_api.php",
            base,
            playlist.username.orEmpty(),
            playlist.password.orEmpty()
        )
    }

    /**
     * Any exception thrown by refreshCategoryItems is captured and returned as a failed Result, so
     * callers must check the result rather than catch.
     */
    suspend fun refreshSingleCategory(
        playlistId: String,
        xtreamType: String,
        categoryId: String
    ): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            refreshCategoryItems(playlistId, xtreamType, categoryId)
        }
    }

    // Links the playlist to the signed-in cloud account; every failure is ignored.
    suspend fun syncPlaylistToCloud(playlist: Playlist) {
        if (!accountManager.session.state.value.signedIn) {
            return
        }
        val url = playlist.url
        if (url == null || !url.startsWith("http", ignoreCase = true)) {
            return
        }
        // The stored source id mapping is tried first. The account's source list is consulted only
        // when no id is stored, and it is matched by playlist id or by URL and username. A failed
        // or empty lookup ends the sync silently.
        val sourceId = appSettings.getCloudSourceIds()[playlist.id]
            ?: runCatching {
                accountManager.listSources()
                    ?.firstOrNull { source ->
                        source.id == playlist.id || matchesCloudSource(source, url, playlist.username)
                    }
                    ?.id
            }.getOrNull()
            ?: return
        runCatching {
            accountManager.saveSource(
                sourceId,
                if (playlist.type == PlaylistType.XTREAM) "xtream" else "m3u",
                playlist.name,
                url,
                playlist.username,
                playlist.password
            )
        }
    }

    /**
     * Keys follow a fixed precedence. A series with a positive seriesId uses that number, and
     * other series use "m3u:" plus the normalized name. For other types, the Xtream stream id is
     * used when present, and otherwise a base-36 hash of the URL is used, prefixed with "u".
     */
    fun buildFavoriteKey(type: FavoriteType, name: String?, url: String?, seriesId: Int): String {
        return when (type) {
            FavoriteType.SERIES -> {
                if (seriesId > 0) {
                    seriesId.toString()
                } else {
                    "m3u:" + normalizeTitle(name ?: "")
                }
            }
            else -> {
                if (url != null) {
                    val streamId = streamIdPattern.find(url.substringBefore('?'))?.groupValues?.getOrNull(2)
                    if (streamId != null) {
                        return streamId
                    }
                }
                // A null URL hashes the empty text, so every null-URL favorite of these types gets
                // the same key.
                val text = url ?: ""
                // 32-bit FNV-1a hash of the URL
                var hash = -2128831035
                for (index in 0 until text.length) {
                    hash = (hash xor text[index].code) * 16777619
                }
                "u" + Integer.toUnsignedString(hash, 36)
            }
        }
    }

    suspend fun syncMovieCategory(playlistId: String, categoryName: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                syncMovieCategoryItems(playlistId, categoryName)
            }
        }

    /**
     * Returns null when the item is missing from its table. The when covers every FavoriteType, so
     * a new type must be added here.
     */
    suspend fun getFavoritePlaylistId(type: FavoriteType, itemId: String): String? {
        return when (type) {
            FavoriteType.CHANNEL -> playlistRemote.getChannelById(itemId)?.playlistId
            FavoriteType.MOVIE -> movieDao.getMovieById(itemId)?.playlistId
            FavoriteType.SERIES -> channelRemote.getSeriesById(itemId)?.playlistId
        }
    }

    suspend fun syncSeriesCategory(playlistId: String, categoryName: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                syncSeriesCategoryItems(playlistId, categoryName)
            }
        }

    /**
     * An unknown addon id yields an empty list rather than an error. The same holds for
     * fetchStremioMetaVideos.
     */
    suspend fun fetchStremioCatalog(
        addonId: String,
        type: String,
        catalogId: String,
        skip: Int
    ): List<Any> {
        val addon = addonDao.findAddon(addonId)
        if (addon == null) {
            return emptyList()
        }
        val baseUrl = addon.baseUrl
        return stremioClient.fetchCatalog(baseUrl, type, catalogId, skip)
    }

    fun clearCaches() {
        // Set plus builds a new set, so the loop works over a snapshot of both maps' playlist ids.
        val keys = cacheMap.keys + cachedSeries.keys
        keys.forEach { playlistId ->
            cancelJobs(playlistId)
        }
        // Any Throwable from clearing the title cache is ignored, so clearCaches never fails here.
        try {
            TitleKeys.cleanCache.clear()
        } catch (ignored: Throwable) {
        }
    }

    suspend fun fetchStremioMetaVideos(
        addonId: String,
        type: String,
        metaId: String
    ): List<Any> {
        val addon = addonDao.findAddon(addonId)
        if (addon == null) {
            return emptyList()
        }
        val baseUrl = addon.baseUrl
        return stremioClient.fetchMetaVideos(baseUrl, type, metaId)
    }

    suspend fun deletePlaylist(playlistId: String) {
        // The in-memory entries and stamp tables go first, then the content tables. The playlist
        // row is deleted last, so if an earlier step throws, the playlist still exists and the
        // deletion can be run again.
        cancelJobs(playlistId)
        movieCache.remove(playlistId)
        movieStampsByKey.remove(playlistId)
        metadataRepository.clearItemStamps(playlistId)
        channelRepository.clearCategoryStamps(playlistId)
        profileUpdateQueue.clearSeriesStamps(playlistId)
        dispatcherHolder.deleteProfilesForPlaylist(playlistId)
        playlistRemote.deleteAll(playlistId)
        movieDao.deleteAll(playlistId)
        channelRemote.deleteAll(playlistId)
        episodeDao.deleteForPlaylist(playlistId)
        seriesDao.deleteAll(playlistId)
        watchHistoryDao.deleteForPlaylist(playlistId)
        dispatcherHolder.deleteForPlaylist(playlistId)
        playlistSource.deletePlaylist(playlistId)
    }
}
