/*
 * Stores Stremio add-ons and maps synced favorites and content ids onto local records, using the
 * DAOs and clients passed to the constructor. installAddon resolves a manifest, flattens it into
 * an entity and saves it, and returns a Result instead of throwing. resolveContentId tries a fixed
 * order of key forms against one table and returns the first local id found.
 * mapTmdbIdsByContentIds runs batched IN queries against content metadata.
 */
package com.obdadex.iptvstream.data.repository

import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.local.entity.StremioAddonEntity
import com.obdadex.iptvstream.data.remote.XtreamCodesApi
import com.obdadex.iptvstream.data.remote.account.CloudFavoriteEntry
import com.obdadex.iptvstream.data.remote.stremio.StremioAddonClient
import com.obdadex.iptvstream.domain.model.FavoriteType
import java.util.concurrent.CancellationException
import unnamed.AddonDao
import unnamed.ChannelDao
import unnamed.MetadataRepository
import unnamed.MovieDao
import unnamed.ProfileUpdateQueue
import unnamed.SeriesDao
import unnamed.SettingsReader
import unnamed.SqlPlaceholders

class IptvRepositoryImpl(
    private val database: AppDatabase,
    private val xtreamApi: XtreamCodesApi,
    private val stremioClient: StremioAddonClient,
    private val settingsStore: SettingsReader,
    private val profileUpdateQueue: ProfileUpdateQueue,
    private val channelDao: ChannelDao,
    private val movieDao: MovieDao,
    private val seriesDao: SeriesDao,
    private val metadataRepository: MetadataRepository,
    private val addonDao: AddonDao,
) {

    // ---------------------------------------------------------------------
    // Stremio add-on persistence
    // ---------------------------------------------------------------------

    suspend fun installAddon(url: String): Result<StremioAddonEntity> = try {
        // Resolve the canonical base URL together with the manifest before
        // storing the add-on.
        val (baseUrl, manifest) = stremioClient.resolveBaseUrl(url)
        // url holds the resolved base while manifestUrl keeps the trimmed input. Types are
        // comma-joined, and catalogs become a bracketed list joined with ", ": one catalog
        // movie/top/Top is stored as "[movie:top:Top]".
        val entity = StremioAddonEntity(
            id = manifest.id,
            url = baseUrl,
            manifestUrl = url.trim(),
            name = manifest.name,
            version = manifest.version,
            description = manifest.description,
            logo = manifest.logo,
            types = manifest.types.joinToString(","),
            catalogsJson = manifest.catalogs
                .joinToString(prefix = "[", postfix = "]") { ct -> "${ct.type}:${ct.id}:${ct.name}" },
        )
        addonDao.insertAddon(entity)
        Result.success(entity)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    suspend fun resolveContentId(
        playlistId: String,
        type: FavoriteType,
        entry: CloudFavoriteEntry,
    ): String? {
        // The key is everything after the first colon of entry.k, so "x:123" gives "123". Input
        // with no colon gives "", which returns null.
        val key = entry.k.substringAfter(':', "")
        if (key.isBlank()) return null
        // Only all-digit keys go on to the stableId lookup at the end of the live and movie
        // chains.
        val numericKey = key.all { it.isDigit() }
        return when (type) {
            FavoriteType.LIVE -> {
                // The first non-null id wins. The order is the playlist-scoped prefixed key, the
                // raw key, the entry URL, the unscoped prefixed key, then stableId.
                channelDao.findChannelByKey("live_${playlistId}_$key")?.id
                    ?: channelDao.findChannelByKey(key)?.id
                    ?: entry.url?.let { channelDao.findChannelByUrl(it)?.id }
                    ?: channelDao.findChannelByKey("live_$key")?.id
                    ?: if (numericKey) channelDao.findChannelByKey(stableId(playlistId, key, "live"))?.id else null
            }
            FavoriteType.MOVIE -> {
                movieDao.findMovieByKey("movie_${playlistId}_$key")?.id
                    ?: movieDao.findMovieByKey(key)?.id
                    ?: entry.url?.let { movieDao.findMovieByUrl(it)?.id }
                    ?: movieDao.findMovieByKey("movie_$key")?.id
                    ?: if (numericKey) movieDao.findMovieByKey(stableId(playlistId, key, "movie"))?.id else null
            }
            // Series have no URL lookup. Keys starting with "m3u:" fall back to scanning every
            // series in the playlist for one whose normalized name equals the rest of the key.
            FavoriteType.SERIES -> {
                seriesDao.findSeriesByKey("series_${playlistId}_$key")?.id
                    ?: seriesDao.findSeriesByKey(key)?.id
                    ?: seriesDao.findSeriesByKey("series_$key")?.id
                    ?: if (key.startsWith("m3u:")) {
                        val target = key.removePrefix("m3u:")
                        seriesDao.getSeriesForPlaylist(playlistId)
                            .firstOrNull { it.name.normalizeCatalogKey() == target }?.id
                    } else {
                        null
                    }
            }
        }
    }

    suspend fun mapTmdbIdsByContentIds(contentIds: ArrayList<String>): Map<String, Int> {
        // Chunks of 500 cap the placeholders in each statement, so 1200 ids run as queries of 500,
        // 500 and 200. An empty list runs no query and yields an empty map.
        val rows = contentIds.chunked(500).flatMap { chunk ->
            metadataRepository.queryTmdbIds(
                sql = buildString {
                    append("SELECT contentId, tmdbId FROM content_metadata WHERE contentId IN (")
                    SqlPlaceholders.repeat(chunk.size, this)
                    append(")")
                },
                args = chunk,
            )
        }
        // If a contentId appears in more than one row, associate keeps the last one.
        return rows.associate { it.contentId to it.tmdbId }
    }

}
