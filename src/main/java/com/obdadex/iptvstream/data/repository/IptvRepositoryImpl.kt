package com.obdadex.iptvstream.data.repository

import android.content.Context
import android.util.LruCache
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.remote.XtreamCodesApi
import com.obdadex.iptvstream.data.remote.account.CloudSource
import com.obdadex.iptvstream.data.remote.stremio.StremioAddonClient
import com.obdadex.iptvstream.data.remote.tmdb.TmdbApiService
import com.obdadex.iptvstream.domain.model.FavoriteType
import com.obdadex.iptvstream.domain.model.Movie
import com.obdadex.iptvstream.domain.model.Series
import java.util.Locale
import java.util.TreeSet
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import unnamed.AccountStore
import unnamed.AppSettings
import unnamed.CacheStore
import unnamed.CloudAccountManager
import unnamed.MovieRow
import unnamed.PlaylistParser
import unnamed.ProfileRepository
import unnamed.ProgressDao
import unnamed.RatingUtils
import unnamed.ReleaseDateUtils
import unnamed.SeriesRow
import unnamed.TitleKeys
import unnamed.TmdbGenreCache
import unnamed.TmdbRatingEnricher
import unnamed.UrlMatcher
import unnamed.a60
import unnamed.fi
import unnamed.go6
import unnamed.ht1
import unnamed.i44
import unnamed.ix0
import unnamed.km2
import unnamed.m76
import unnamed.mu
import unnamed.n91
import unnamed.qa5
import unnamed.qc6
import unnamed.r60
import unnamed.sq2
import unnamed.tu5
import unnamed.xd2
import unnamed.yd2
import unnamed.zq5

// Repository for IPTV catalog data: database access, remote sources and in-memory caches,
// plus helpers for keys, matching and merging.
class IptvRepositoryImpl(
    private val database: AppDatabase,
    private val playlistParser: PlaylistParser,
    private val metadataCache: TmdbGenreCache,
    private val xtreamApi: XtreamCodesApi,
    private val tmdbApi: TmdbApiService,
    private val progressDao: ProgressDao,
    private val stremioClient: StremioAddonClient,
    private val appSettings: AppSettings,
    private val cacheStore: CacheStore,
    private val ratingEnricher: TmdbRatingEnricher,
    private val cloudAccountManager: CloudAccountManager,
    private val profileRepository: ProfileRepository,
    private val accountStore: AccountStore,
    private val context: Context
) {

    private val playlistDao = database.playlistDao()
    private val channelDao = database.channelDao()
    private val movieDao = database.movieDao()
    private val seriesDao = database.seriesDao()
    private val episodeDao = database.episodeDao()
    private val favoriteDao = database.favoriteDao()
    private val watchHistoryDao = database.watchHistoryDao()
    private val categoryDao = database.categoryDao()
    private val epgDao = database.epgDao()
    private val stremioAddonDao = database.stremioAddonDao()
    private val tmdbCacheDao = database.tmdbCacheDao()
    private val profileDao = database.profileDao()

    private val keyNormalizer = qa5("")

    init {
        Pattern.compile("")
    }

    private val errorState = qa5("")
    private val categoryFilter = qa5("")
    private val contentDao = qa5("")
    private val cStep = qa5("")
    private val titleFilter = qa5("")
    private val nameFilter = qa5("")

    private val pendingKeys = ConcurrentHashMap.newKeySet<String>()
    private val _activeKeys = m76.a(emptySet<String>())
    private val activeKeys = _activeKeys
    private val refreshMutex = i44()
    private val syncMutex = i44()
    private val loadingKeys = ConcurrentHashMap.newKeySet<String>()
    private val queuedKeys = ConcurrentHashMap.newKeySet<String>()
    private val fetchLimiter = zq5(3)
    private val catalogIndex = qc6(km2(this, 0.toByte()))
    private val movieCacheTtlMs = 604_800_000
    private val movieCatalogStaleTtlMs = 28_800_000
    private val requestTimeoutMs: Short = 5000
    private val recentCatalogCache = LruCache<String, Any>(96)
    private val catalogTimestamps = ConcurrentHashMap<String, Any>()
    private val debounceMs: Short = 400
    private val serialDispatcher = n91.a.Z(1)
    private val genericEpisodeTitleRegex =
        qa5("(?i)^(episode\\s*\\d+|\\d+\\.\\s*b\u00f6l\u00fcm|b\u00f6l\u00fcm\\s*\\d+)$")
    private val movieDetailCache = ConcurrentHashMap<String, Any>()
    private val seriesDetailCache = ConcurrentHashMap<String, Any>()
    private val seasonCache = ConcurrentHashMap<String, Any>()
    private val streamCache = ConcurrentHashMap<String, Any>()
    private val backgroundScope = r60.d(fi.N(tu5.b(), n91.a))
    private val movieRatings = m76.a(emptyMap<String, Any>())
    private val seriesRatings = m76.a(emptyMap<String, Any>())

    init {
        a60.J(backgroundScope, null, null, mu(this, null, 9.toByte()), 3)
    }

    private val maxBatchSize: Short = 800
    private val addonMetaCache = ConcurrentHashMap<String, Any>()
    private val addonStreamCache = ConcurrentHashMap<String, Any>()
    private val pageSize: Byte = 100
    private val providerIndex = qc6(km2(this, 1.toByte()))
    private val catalogPathRegex = qa5(
        "(?i)(?:/(movie|series|live))?/[^/]+/[^/]+/(\\d+)(?:\\.[A-Za-z0-9]+)?$"
    )

    suspend fun clearChannelsLocked(): Any? = saveChannelsLocked(emptyList())

    fun rowToMovie(row: MovieRow): Movie = toMovie(row, null)

    companion object {

        fun isSameUrl(first: String?, second: String?): Boolean =
            first.orEmpty().trim().trimEnd('/').equals(second.orEmpty().trim().trimEnd('/'), ignoreCase = true)

        fun matchesAllowedSet(allowed: Set<String>, value: String, candidate: String): Boolean {
            if (UrlMatcher.matches(value, candidate)) {
                val normalized = UrlMatcher.normalize(candidate).lowercase(Locale.ROOT)
                if (allowed.contains(normalized)) {
                    return true
                }
            }
            return false
        }

        fun quoted(value: String): String =
            "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\""

        // Escapes the wildcard characters of a SQL LIKE pattern.
        fun escapeLike(value: String): String =
            value.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")

        fun toMovieKey(m: MovieRow): go6 {
            val raw = TitleKeys.cleanTitle(m.name)
            val key = raw.ifBlank { m.name.trim().lowercase() }
            return go6(m.playlistId, key, ReleaseDateUtils.year(m.year, m.name).orEmpty())
        }

        // Splits the items into chunks of 900 (SQLite variable limit) and merges the flow of each chunk.
        fun <T> mergeChunkedFlows(items: List<T>, flowForChunk: (List<T>) -> ht1): ht1 {
            if (items.isEmpty()) {
                return ix0(emptyList<Any?>(), 2.toByte())
            }
            val flows = items.chunked(900).map { flowForChunk(it) }
            return sq2(flows.toList().toTypedArray(), 0.toByte())
        }

        fun toSeriesKey(s: SeriesRow): go6 {
            val raw = TitleKeys.cleanTitle(s.name)
            val key = raw.ifBlank { s.name.trim().lowercase() }
            return go6(s.playlistId, key, ReleaseDateUtils.year(s.year, s.name).orEmpty())
        }

        fun toMovieKey(m: MovieEntity): go6 {
            val raw = TitleKeys.cleanTitle(m.name)
            val key = raw.ifBlank { m.name.trim().lowercase() }
            return go6(m.playlistId, key, ReleaseDateUtils.year(m.year, m.name).orEmpty())
        }

        fun toSeriesKey(s: SeriesEntity): go6 {
            val raw = TitleKeys.cleanTitle(s.name)
            val key = raw.ifBlank { s.name.trim().lowercase() }
            return go6(s.playlistId, key, ReleaseDateUtils.year(s.year, s.name).orEmpty())
        }

        fun stableId(providerId: String, name: String, type: String): String {
            val raw = "$providerId|${type}/${name}"
            return "${type}_" + UUID.nameUUIDFromBytes(raw.toByteArray(Charsets.UTF_8)).toString()
        }

        fun toMovie(row: MovieRow, yearOverride: Int?): Movie {
            val cleaned = TitleKeys.displayTitle(row.name)
            val title = if (cleaned.isBlank()) row.name else cleaned
            val year = if (yearOverride == null) {
                ReleaseDateUtils.year(row.year, row.name)
            } else {
                ReleaseDateUtils.yearOrOverride(yearOverride, row.year, row.name)
            }
            return Movie(
                row.id, row.playlistId, title, row.logo, row.streamUrl, row.category, row.extension,
                row.rating, year, null, row.isFavorite, row.lastWatchedAt, row.runtime, row.imdbId,
                row.backdropUrl, row.originalTitle
            )
        }

        fun toSeries(row: SeriesRow, yearOverride: Int?): Series {
            val cleaned = TitleKeys.displayTitle(row.name)
            val title = if (cleaned.isBlank()) row.name else cleaned
            val year = if (yearOverride == null) {
                ReleaseDateUtils.year(row.year, row.name)
            } else {
                ReleaseDateUtils.yearOrOverride(yearOverride, row.year, row.name)
            }
            return Series(
                row.id, row.playlistId, title, row.logo, row.category, row.seasonCount, row.rating,
                year, null, row.isFavorite, row.lastWatchedAt, row.imdbId
            )
        }

        // Combines a value into a running hash with a SplitMix64-style finalizer.
        fun mixHash(hash: Long, value: Long): Long {
            val mixed = hash * -4631406703657875641L + value
            val step1 = (mixed xor (mixed ushr 30)) * -4658895280553007687L
            val step2 = (step1 xor (step1 ushr 27)) * -7723592293110705685L
            return step2 xor (step2 ushr 31)
        }

        // Checks whether any of the comma, pipe or semicolon separated tags contains the query,
        // after folding Turkish letters to ASCII.
        fun matchesAnyTag(query: String, tags: String): Boolean =
            tags.split(',', '|', ';').map { it.trim() }.any { tag ->
                val normalized = tag.replace('\u0130', 'i').replace('I', 'i')
                    .lowercase(Locale.ROOT)
                    .replace('\u0131', 'i')
                    .replace('\u015f', 's')
                    .replace('\u011f', 'g')
                    .replace('\u00fc', 'u')
                    .replace('\u00f6', 'o')
                    .replace('\u00e7', 'c')
                normalized.contains(query)
            }

        fun hashOf(
            seed: Long,
            salt: Long,
            part1: String?,
            part2: String?,
            part3: String?,
            part4: String?,
            part5: String?,
            part6: String?,
            part7: String?,
            part8: String?,
            part9: String?
        ): Long = hashString(
            hashString(
                hashString(
                    hashString(
                        hashString(
                            hashString(
                                hashString(hashString(hashString(mixHash(seed, salt), part1), part2), part3),
                                part4
                            ),
                            part5
                        ),
                        part6
                    ),
                    part7
                ),
                part8
            ),
            part9
        )

        // The key has the form "url|username"; the username part is compared only when requested.
        fun keyMatchesSource(key: String, url: String?, username: String?, checkUsername: Boolean): Boolean {
            val separator = key.indexOf('|')
            return separator > 0 && isSameUrl(key.substring(0, separator), url) &&
                (!checkUsername ||
                    key.substring(separator + 1).trim().equals(username.orEmpty().trim(), ignoreCase = true))
        }

        fun hashList(seed: Long, values: List<String>): Long {
            val sorted = values.toCollection(TreeSet<String>())
            var hash = seed
            for (value in sorted) {
                hash = hashString(hash, value)
            }
            return mixHash(hash, sorted.size.toLong())
        }

        fun hashString(hash: Long, value: String?): Long =
            mixHash(hash, if (value == null) 5871781006564002453L else value.hashCode().toLong())

        // Fills empty fields of the fresh entity from the stored one and keeps the user's state.
        fun mergeMovie(entity: MovieEntity, existing: MovieEntity?): MovieEntity {
            if (existing == null) {
                return entity
            }
            val rating = RatingUtils.normalize(entity.rating) ?: RatingUtils.normalize(existing.rating)
            var year = ReleaseDateUtils.year(entity.year, null)
            if (year == null) {
                year = existing.year
                if (year == null || year.isBlank() || year == ReleaseDateUtils.yearInName(entity.name)) {
                    year = null
                }
            }
            val description = entity.description?.ifBlank { null } ?: existing.description
            val logo = entity.logo?.ifBlank { null } ?: existing.logo
            val backdropUrl = entity.backdropUrl?.ifBlank { null } ?: existing.backdropUrl
            val runtime = entity.runtime ?: existing.runtime
            val imdbId = entity.imdbId?.ifBlank { null } ?: existing.imdbId
            val originalTitle = entity.originalTitle?.ifBlank { null } ?: existing.originalTitle
            val groupTitles = entity.groupTitles.ifBlank { existing.groupTitles }
            return entity.copy(
                logo = logo,
                rating = rating,
                year = year,
                description = description,
                isFavorite = existing.isFavorite,
                lastWatchedAt = existing.lastWatchedAt,
                runtime = runtime,
                imdbId = imdbId,
                backdropUrl = backdropUrl,
                originalTitle = originalTitle,
                groupTitles = groupTitles
            )
        }

        fun matchScore(
            normalizedTitle: String,
            title: String,
            altTitle: String,
            query: String,
            normalizedQuery: String
        ): Int {
            if (!normalizedQuery.isBlank()) {
                if (normalizedTitle == normalizedQuery) {
                    return 0
                }
                if (normalizedTitle.startsWith(normalizedQuery)) {
                    return 1
                }
                if (normalizedTitle.contains(normalizedQuery)) {
                    return 2
                }
            }
            if (!title.contains(query, ignoreCase = true)) {
                if (altTitle.contains(query, ignoreCase = true)) {
                    return 5
                }
                return 3
            }
            return 2
        }

        // Fills empty fields of the fresh entity from the stored one and keeps the user's state.
        fun mergeSeries(entity: SeriesEntity, existing: SeriesEntity?): SeriesEntity {
            if (existing == null) {
                return entity
            }
            val rating = RatingUtils.normalize(entity.rating) ?: RatingUtils.normalize(existing.rating)
            val year = entity.year?.ifBlank { null }
                ?: existing.year?.takeUnless { it.isBlank() || it == ReleaseDateUtils.yearInName(entity.name) }
            val overview = entity.overview?.ifBlank { null } ?: existing.overview
            val logo = entity.logo?.ifBlank { null } ?: existing.logo
            val groupTitles = entity.groupTitles.ifBlank { existing.groupTitles }
            return entity.copy(
                logo = logo,
                rating = rating,
                year = year,
                overview = overview,
                isFavorite = existing.isFavorite,
                lastWatchedAt = existing.lastWatchedAt,
                groupTitles = groupTitles
            )
        }

        fun mergeTokens(first: String, second: String): String {
            if (first.isBlank()) {
                return second
            }
            if (second.isBlank()) {
                return first
            }
            val tokens = LinkedHashSet(first.split(*charArrayOf()))
            for (token in second.split(*charArrayOf())) {
                tokens.add(token)
            }
            return tokens.joinToString("")
        }

        // Builds "prefix_value_" with every character other than letters, digits, '-' and '_' replaced by '_'.
        fun keyPrefix(prefix: String, value: String): String {
            val sanitized = value.map { if (!it.isLetterOrDigit() && it != '-' && it != '_') '_' else it }
                .joinToString("")
            return prefix + "_" + sanitized.ifBlank { "" } + "_"
        }

        // Turns an M3U URL playlist that carries username and password query parameters into an Xtream playlist.
        fun normalizePlaylist(entity: PlaylistEntity): PlaylistEntity {
            if (entity.type == "M3U_URL") {
                val url = entity.url
                if (url != null) {
                    var parsed: yd2? = null
                    try {
                        val builder = xd2()
                        builder.f(null, url)
                        parsed = builder.a()
                    } catch (e: IllegalArgumentException) {
                        // not a valid URL; the playlist stays as it is
                    }
                    if (parsed != null && parsed.b().equals("", ignoreCase = true)) {
                        val username = parsed.g("username")
                        if (username != null) {
                            val password = parsed.g("password")
                            if (password != null) {
                                val builder = parsed.f()
                                builder.c("/")
                                builder.g = null
                                return entity.copy(
                                    type = "XTREAM",
                                    url = builder.a().i.removeSuffix("/"),
                                    username = username,
                                    password = password,
                                    epgUrl = null
                                )
                            }
                        }
                    }
                }
            }
            return entity
        }

        fun pathSegment(type: FavoriteType): String = when (type) {
            FavoriteType.LIVE -> "live"
            FavoriteType.MOVIE -> "movies"
            FavoriteType.SERIES -> "series"
        }

        fun sourceMatches(source: CloudSource, url: String?, username: String?): Boolean {
            if (isSameUrl(source.url, url)) {
                if (source.type == "xtream") {
                    if (!source.username.orEmpty().trim().equals(username.orEmpty().trim(), ignoreCase = true)) {
                        return false
                    }
                }
                return true
            }
            return false
        }
    }
}
