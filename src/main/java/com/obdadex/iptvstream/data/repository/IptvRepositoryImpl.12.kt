/*
 * Serves as the data layer for IPTV playlists, combining the local database, the remote login
 * endpoint and stored key-value settings. It checks server logins, builds cloud favorite records
 * from stored channels, movies and series, and reports catalog stamps, playlist ids and sync
 * times. The three sync-grouping methods share one flow. Each computes a content key once per item
 * and fetches remote ids only for items whose key collides with another. It then groups the items
 * and keeps one per group. Settings keys are filtered per playlist, and sync times are read from
 * memoCache by playlist id.
 */
package com.obdadex.iptvstream.data.repository

import android.util.Log
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.remote.XtreamCodesApi
import com.obdadex.iptvstream.data.remote.account.CloudFavoriteEntry
import com.obdadex.iptvstream.data.remote.stremio.StremioAddonClient
import com.obdadex.iptvstream.data.remote.tmdb.TmdbApiService
import com.obdadex.iptvstream.domain.model.FavoriteType
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.first
import unnamed.ChannelRemote
import unnamed.CloudAccountManager
import unnamed.DispatcherHolder
import unnamed.Flow2
import unnamed.JsonConverter
import unnamed.KeywordHolder
import unnamed.PlaylistRemote
import unnamed.PlaylistSource
import unnamed.PreferenceStore
import unnamed.ProfileRepository
import unnamed.ProfileUpdateQueue
import unnamed.RegexPattern
import unnamed.SeriesRow
import unnamed.WatchHistoryDao
import unnamed.ChannelRepository
import unnamed.ContentKey
import unnamed.ArtworkStore
import unnamed.RoomQueryBlock
import unnamed.TableStamp
import unnamed.associateWithMappedKeys
import unnamed.normalizeServerUrl
import unnamed.performSuspending
import unnamed.sanitizeUrl

/**
 * Receives every collaborator through its constructor and builds none of them itself, apart from
 * the key sets and caches declared below.
 */
class IptvRepositoryImpl(
    val database: AppDatabase,
    val xtreamApi: XtreamCodesApi,
    val tmdbApi: TmdbApiService,
    val stremioClient: StremioAddonClient,
    val appSettings: PreferenceStore,
    val cacheKeys: CloudAccountManager,
    val profileRepository: ProfileRepository,
    val accountStore: JsonConverter,
    val playlistDao: PlaylistSource,
    val channelDao2: PlaylistRemote,
    val movieDao: DispatcherHolder,
    val seriesDao: ChannelRemote,
    val artworkCache: ArtworkStore,
    val catalogSink: WatchHistoryDao,
    val addonStore: Flow2,
    val categoryCache: ChannelRepository,
    val remoteSource: ProfileUpdateQueue,
    val contentDao: RegexPattern,
) {

    val inFlightKeys = ConcurrentHashMap.newKeySet<String>()
    val pendingKeys = ConcurrentHashMap.newKeySet<String>()

    val memoCache = KeywordHolder(2L, 3)
    val catalogLock = RegexPattern()

    // Drops every stored key that belongs to the given playlist and saves the set only if it changed.
    suspend fun removePlaylistKeys(
        keyPrefix: String,
        playlistId: String,
        exact: Boolean,
    ) {
        val keys = appSettings.getKeySet()
        // An empty stored set returns at once, so nothing is filtered and no write happens.
        if (keys.isEmpty()) return
        // Whether a key counts as belonging to the playlist is left to matchesPlaylistKey; the
        // exact flag is passed through unchanged.
        val remaining = keys.filterNot { matchesPlaylistKey(it, keyPrefix, playlistId, exact) }
        if (remaining.size != keys.size) {
            appSettings.saveKeySet(remaining.toSet())
        }
    }

    suspend fun getCatalogTableStamp(playlistId: String): CatalogTableStamp {
        // Runs the query block for this playlist on the movie DAO's database and casts the result
        // to TableStamp, then copies its count and latest update time into the returned stamp.
        val stamp = performSuspending(movieDao.db, true, false, RoomQueryBlock(playlistId, 14)) as TableStamp
        return CatalogTableStamp(stamp.count, stamp.maxUpdatedAt)
    }

    suspend fun validateXtreamLogin(
        url: String,
        username: String,
        password: String,
    ) {
        val normalizedUrl = normalizeServerUrl(url)
        // The endpoint is built by normalizing the already normalized URL again and appending the
        // player API path.
        val endpoint = "${normalizeServerUrl(normalizedUrl)}/player_api.php"
        sanitizeUrl(endpoint)

        Log.d("XtreamConn", "--- VALIDATING XTREAM ---")
        Log.d("XtreamConn", "Final Normalized URL: $normalizedUrl")
        Log.d("XtreamConn", "Endpoint: $endpoint")

        // Any failure from the authenticate call is logged with its class and message and then
        // rethrown unchanged, so callers see the original exception.
        val response = try {
            xtreamApi.authenticate(endpoint, username, password)
        } catch (exception: Exception) {
            Log.e("XtreamConn", "Exception Type: ${exception::class.java.name}")
            Log.e("XtreamConn", "Exception Message: ${exception.message}")
            throw exception
        }
        // A missing user info block or auth field counts as auth 0, which is the failing value in
        // the check below.
        val authValue = response.userInfo?.auth ?: 0
        val status = response.userInfo?.status?.lowercase()
        Log.d("XtreamConn", "Auth Result: auth=$authValue, status=$status")

        // Login is rejected only when auth is 0 and the lowercased status is not "active". For
        // example, auth=0 with status "Active" passes, auth=1 with status "expired" passes, and a
        // response with no user info throws.
        if (authValue == 0 && status != "active") {
            error("Xtream kullanıcı adı veya şifresi hatalı! Lütfen bilgilerinizi kontrol edin.")
        }
    }

    suspend fun buildCloudFavorite(
        type: FavoriteType,
        contentId: String,
        updatedAt: Long,
    ): CloudFavoriteEntry {
        // One type key is used both as the entry's type and as the prefix of its id, in the form
        // "<typeKey>:<key>".
        val typeKey = favoriteTypeKey(type)
        return when (type) {
            FavoriteType.CHANNEL -> {
                // A missing channel still yields an entry: name and logo fall back to empty
                // strings and streamUrl stays null, while the key is built from null values.
                val entity = channelDao2.fetchChannel(contentId)
                val key = favoriteKey(type, entity?.name, entity?.streamUrl, 0)
                CloudFavoriteEntry(
                    id = "$typeKey:$key",
                    type = typeKey,
                    name = entity?.name ?: "",
                    logo = entity?.logo ?: "",
                    updatedAt = updatedAt,
                    seriesId = key,
                    streamUrl = entity?.streamUrl,
                )
            }

            FavoriteType.MOVIE -> {
                val entity = movieDao.fetchMovie(contentId)
                val key = favoriteKey(type, entity?.name, entity?.streamUrl, 0)
                CloudFavoriteEntry(
                    id = "$typeKey:$key",
                    type = typeKey,
                    name = entity?.name ?: "",
                    logo = entity?.logo ?: "",
                    updatedAt = updatedAt,
                    seriesId = key,
                    streamUrl = entity?.streamUrl,
                    container = entity?.containerExtension,
                )
            }

            FavoriteType.SERIES -> {
                val entity = seriesDao.fetchSeries(contentId)
                // The series key uses the name and the series id, with 0 when the entity is
                // absent, and never a stream URL. A result of exactly "m3u:" is dropped, so the id
                // falls back to "<typeKey>:<contentId>".
                val key = favoriteKey(
                    type,
                    entity?.name,
                    null,
                    entity?.seriesId ?: 0,
                ).takeIf { it != "m3u:" }
                CloudFavoriteEntry(
                    id = "$typeKey:${key ?: contentId}",
                    type = typeKey,
                    name = entity?.name ?: "",
                    logo = entity?.logo ?: "",
                    updatedAt = updatedAt,
                    seriesId = entity?.seriesId?.takeIf { it > 0 }?.toString(),
                )
            }
        }
    }

    // Collapses duplicates to one entry per group; a group of several is resolved by the comparator.
    suspend fun groupSeriesForSync(series: ArrayList<SeriesEntity>): List<SeriesEntity> {
        // Each item's key is memoized by id, so the grouping pass below reuses it instead of
        // computing it twice.
        val keyCache = HashMap<String, ContentKey>(series.size)
        val keyById = LinkedHashMap<ContentKey, ArrayList<SeriesEntity>>()
        for (item in series) {
            val key = keyCache.getOrPut(item.id) { seriesDedupKey(item) }
            keyById.computeIfAbsent(key) { arrayListOf() }.add(item)
        }
        // Only items whose key is shared with at least one other item go to the remote id lookup.
        // Unique items get null from tmdbMap.
        val duplicateIds = keyById.values.filter { it.size > 1 }.flatten().mapTo(arrayListOf()) { it.id }
        val tmdbMap = mapTmdbIdsByContentIds(duplicateIds)
        val groups: List<List<SeriesEntity>> = associateWithMappedKeys(
            series,
            { item: SeriesEntity -> keyCache.getOrPut(item.id) { seriesDedupKey(item) } },
            { item: SeriesEntity -> tmdbMap[item.id] },
        )
        // A group of one is kept as is. Otherwise the highest rating wins, and ties go to the
        // shortest name, so at equal ratings "Show" beats "Show HD".
        return groups.map {
            it.singleOrNull() ?: it.sortedWith(compareByDescending<SeriesEntity> { item -> item.rating }
                .thenBy { item -> item.name.length }).first()
        }
    }

    /**
     * Follows the same key, lookup and grouping flow as groupSeriesForSync, but over SeriesRow
     * items keyed by toSeriesKey.
     */
    suspend fun groupVodForSync(vod: List<SeriesRow>): List<SeriesRow> {
        val keyCache = HashMap<String, ContentKey>(vod.size)
        val keyById = LinkedHashMap<ContentKey, ArrayList<SeriesRow>>()
        for (item in vod) {
            val key = keyCache.getOrPut(item.id) { toSeriesKey(item) }
            keyById.computeIfAbsent(key) { arrayListOf() }.add(item)
        }
        val duplicateIds = keyById.values.filter { it.size > 1 }.flatten().mapTo(arrayListOf()) { it.id }
        val tmdbMap = mapTmdbIdsByContentIds(duplicateIds)
        val groups: List<List<SeriesRow>> = associateWithMappedKeys(
            vod,
            { item: SeriesRow -> keyCache.getOrPut(item.id) { toSeriesKey(item) } },
            { item: SeriesRow -> tmdbMap[item.id] },
        )
        return groups.map {
            // In a group, the newest year wins, and ties go to the shortest title.
            it.singleOrNull() ?: it.sortedWith(compareByDescending<SeriesRow> { item -> item.year }
                .thenBy { item -> item.title.length }).first()
        }
    }

    /**
     * Follows the same key, lookup and grouping flow as the series version, with keys from
     * movieDedupKey.
     */
    suspend fun groupMoviesForSync(movies: ArrayList<MovieEntity>): List<MovieEntity> {
        val keyCache = HashMap<String, ContentKey>(movies.size)
        val keyById = LinkedHashMap<ContentKey, ArrayList<MovieEntity>>()
        for (item in movies) {
            val key = keyCache.getOrPut(item.id) { movieDedupKey(item) }
            keyById.computeIfAbsent(key) { arrayListOf() }.add(item)
        }
        val duplicateIds = keyById.values.filter { it.size > 1 }.flatten().mapTo(arrayListOf()) { it.id }
        val tmdbMap = mapTmdbIdsByContentIds(duplicateIds)
        val groups: List<List<MovieEntity>> = associateWithMappedKeys(
            movies,
            { item: MovieEntity -> keyCache.getOrPut(item.id) { movieDedupKey(item) } },
            { item: MovieEntity -> tmdbMap[item.id] },
        )
        return groups.map {
            // In a group, the newest year wins, and ties go to the shortest name.
            it.singleOrNull() ?: it.sortedWith(compareByDescending<MovieEntity> { item -> item.year }
                .thenBy { item -> item.name.length }).first()
        }
    }

    suspend fun getPlaylistIds(): List<String> {
        // The LinkedHashSet keeps insertion order and drops repeats, so the first playlist stays
        // at the front even when the observed list contains it again.
        val ids = LinkedHashSet<String>()
        playlistDao.getFirstPlaylist()?.id?.let { ids += it }
        // first() takes the flow's first emitted list and suspends until that list arrives.
        for (playlist in playlistDao.observePlaylists().first()) ids += playlist.id
        return ids.toList()
    }

    /**
     * Reads the value stored under "at:<playlistId>" and returns 0 when none has been recorded.
     */
    fun getLastSyncTime(playlistId: String): Long =
        memoCache.value.getLong("at:$playlistId", 0L)

}
