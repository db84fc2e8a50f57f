/*
 * Resolves a title into the set of local content ids of one media type, drawing on three sources
 * that all add to one set. It first runs a LIKE search on the stored metadata. It then searches
 * TMDB, with results cached in epgCache across calls. Finally it maps the TMDB ids back to local
 * content and searches the TMDB title variants within each of the given localIds.
 */
package com.obdadex.iptvstream.data.repository

import android.content.Context
import android.util.LruCache
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.remote.XtreamCodesApi
import com.obdadex.iptvstream.data.remote.stremio.StremioAddonClient
import com.obdadex.iptvstream.data.remote.tmdb.TmdbApiService
import com.obdadex.iptvstream.data.remote.tmdb.TmdbItemDto
import javax.inject.Inject
import kotlinx.coroutines.flow.first

// This excerpt is one part of the repository implementation. It resolves a title
// to the ids of matching local content, using the database and TMDB search results.
// Members used by this part and declared elsewhere:
//   fun escapeLikePattern(s: String): String
class IptvRepositoryImpl @Inject constructor(

    private val movieDao: MovieDao,
    private val seriesDao: EpisodeDao2,
    private val metadataDao: EpisodeDao,
    private val preferences: ContentDao,
    private val categoryCache: ChannelRepository,
    private val remoteSource: ProfileUpdateQueue,
    private val xtreamApi: XtreamCodesApi,
    private val appSettings: PreferenceStore,
    private val batchSize: DispatcherHolder,
    private val tmdbApi: TmdbApiService,
    private val stremioClient: StremioAddonClient,
    private val addonDao: AddonDao,
    val artworkCache: EpisodeDao3,
    private val addonStore: Flow2,
    private val cStep: CompositionJob,
    private val db: AppDatabase,
    private val context: Context,
) {

    /**
     * Holds up to 300 entries keyed as mediaType|language|lowercased title, each a list of at most
     * 12 TMDB results; a failed request stores nothing, so it is retried next call.
     */
    private val epgCache = object : LruCache<String, Any>(300) {}

    /**
     * Metadata Arama mapping
     */
    suspend fun resolveContentIds(localIds: Set<String>, normalizedTitle: String, mediaType: String): Set<String> {
        val title = normalizedTitle.trim()
        // Short titles skip every lookup, e.g. "Up" returns an empty set with no database or
        // network call.
        if (title.length < 3) return emptySet()

        // Ensure case-insensitive match for SQLite LIKE and internal mapping for Turkish characters, replacing multi-byte with ASCII safely
        fun String.fix() = this.replace('\u0130', 'i')
                                .replace('I', 'i')
                                .lowercase()
                                .replace('\u0131', 'i')
                                .replace('\u015F', 's')
                                .replace('\u011F', 'g')
                                .replace('\u00FC', 'u')
                                .replace('\u00F6', 'o')
                                .replace('\u00E7', 'c')
        
        val titleLk = escapeLikePattern(title)
        // The folded pattern catches casing and letter variants, e.g. "IŞIK" becomes "isik".
        val titleForceLk = escapeLikePattern(title.fix())
        
        val matchedIds = mutableSetOf<String>()

        // 1. Check local Room
        runCatching {
            // A failing query is swallowed so the remaining sources still run; the set collapses
            // ids found by several sources.
            matchedIds += metadataDao.searchContentIds(mediaType, titleLk, titleForceLk)
        }

        val gWUrl = com.obdadex.iptvstream.BuildConfig.TMDB_WORKER_URL
        val gWToken = com.obdadex.iptvstream.BuildConfig.TMDB_WORKER_TOKEN.trim()
        // TMDB is searched when either the URL or the token is set.
        if (gWUrl.isBlank() && gWToken.isBlank()) {
            // Neither a worker URL nor a token is configured, so TMDB cannot be searched
            return matchedIds
        }

        // Uses the first emitted settings value; a failure or null language falls back to "tr".
        val lang = runCatching { appSettings.settingsFlow.first().language }.getOrNull() ?: "tr"
        val normalizedLang = LanguageMapper.toTmdbLanguage(lang)
        val cacheKey = "$mediaType|$normalizedLang|${title.lowercase()}"
        // Without a worker URL the token is sent directly as a bearer token
        val auth = if (gWUrl.isBlank()) "Bearer $gWToken" else null
        // A cache hit skips the request; any exception, including a bad cast, yields an empty
        // list, which turns the later TMDB steps into no-ops.
        val tmdbResults = runCatching {
            (epgCache.get(cacheKey) as List<com.obdadex.iptvstream.data.remote.tmdb.TmdbItemDto>?) ?: run {
                val response = if (mediaType == "MOVIE") {
                    tmdbApi.searchMovie(auth, title, normalizedLang)
                } else {
                    tmdbApi.searchTv(auth, title, normalizedLang)
                }
                // Only the first 12 results are kept, and that trimmed list is what gets cached.
                response.results.take(12).also { epgCache.put(cacheKey, it) }
            }
        }.getOrDefault(emptyList())
        val tmdbIds = tmdbResults.map { it.id }
        // Skips the id query when TMDB returned nothing.
        if (tmdbIds.isNotEmpty()) {
            runCatching {
                matchedIds += metadataDao.getContentIdsByTmdbIds(mediaType, tmdbIds)
            }
        }
        // Each result gives up to four names, so 12 results can yield 48 candidates before
        // trimming, dropping one-character names, deduplicating and capping at 12.
        val searchTitles = tmdbResults
            .flatMap { tmdbItem ->
                listOfNotNull(
                    tmdbItem.title,
                    tmdbItem.name,
                    tmdbItem.original_title,
                    tmdbItem.original_name
                )
            }
            .map { it.trim() }
            .filter { it.length >= 2 }
            .distinct()
            .take(12)

        searchTitles.forEach { t ->
            val lk = escapeLikePattern(t)
            // Issues one query per title and id pair, e.g. 12 titles and 3 localIds make 36
            // queries; an empty localIds set makes none, and first() takes only each flow's
            // current emission.
            localIds.forEach { id ->
                if (mediaType == "MOVIE") {
                    matchedIds += runCatching { movieDao.findIdsByTitle(id, lk).first() }.getOrDefault(emptyList())
                } else {
                    matchedIds += runCatching { seriesDao.findIdsByTitle(id, lk).first() }.getOrDefault(emptyList())
                }
            }
        }
        
        // Returns the union of the local, TMDB-id and title-variant matches.
        return matchedIds
    }


}
