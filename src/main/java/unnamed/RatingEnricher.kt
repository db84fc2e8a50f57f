/*
 * Fills in ratings, posters, overviews and genres for one playlist's movies and series by
 * searching TMDB and storing the best match. startSync launches runEnrichment on an IO scope, and
 * only one pass runs at a time. runEnrichment checks revision numbers and a freshness window kept
 * in SharedPreferences, then uses shouldRefresh to pick candidates. It searches them in batches of
 * 500 through searchTmdb and saves each result through buildMetadata inside a transaction. Each
 * batch's ratings are pushed to passChannel, which is exposed as processingQueue.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.room.withTransaction
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.local.entity.ContentMetadataEntity
import com.obdadex.iptvstream.data.remote.tmdb.TmdbApiService
import com.obdadex.iptvstream.data.remote.tmdb.TmdbSearchResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import java.util.Locale

class RatingEnricher(
    private val context: Context,
    private val database: AppDatabase,
    private val tmdbApi: TmdbApiService
) {
    private val movieDao = database.movieDao()
    private val seriesDao = database.seriesDao()
    private val metadataDao = database.contentMetadataDao()
    /**
     * SupervisorJob keeps one failed pass from cancelling the scope, so a later startSync can
     * still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Last launched pass; startSync reads it so that a second pass does not start while one is
     * active.
     */
    private var syncJob: Job? = null

    // Debuggable builds run a capped and throttled pass.
    private val debugLoggingEnabled: Boolean by lazy {
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    val syncStatusFlow by lazy { MutableStateFlow(false) }

    // Emits content key -> formatted rating for every batch that produced ratings.
    private val passChannel = MutableSharedFlow<Map<String, String>>(extraBufferCapacity = 32)
    /**
     * Same instance as passChannel. tryEmit never suspends: with no collector the map is
     * discarded, and if 32 maps are already buffered for a slow collector it is dropped.
     */
    val processingQueue = passChannel

    /**
     * Early returns leave last_pass_at and last_pass_generation unwritten, so the next call
     * repeats the work. Only a pass that finds no candidates or finishes every batch records them.
     */
    suspend fun runEnrichment(playlistKey: String, language: String) {
        // runCatching swallows normalize failures so the pass still proceeds.
        runCatching { movieDao.normalizeRatings() }
        runCatching { seriesDao.normalizeRatings() }
        val now = System.currentTimeMillis()
        val enrichmentPrefs = context.getSharedPreferences("catalog_rating_enricher", Context.MODE_PRIVATE)
        // All three stored numbers must equal the values this code writes. On a fresh install each
        // reads 0, which forces a full pass.
        val revisionsCurrent = enrichmentPrefs.getInt("matcher_revision", 0) == 4 &&
            enrichmentPrefs.getInt("genres_revision", 0) == 1 &&
            enrichmentPrefs.getInt("pass_revision", 0) == 2
        // Content counts act as a generation marker to detect catalog changes.
        val generation = movieDao.countByPlaylist(playlistKey).toLong() + seriesDao.countByPlaylist(playlistKey)

        // A pass is skipped when the revisions match, the item count equals the recorded one and
        // the last pass ended under 21,600,000 ms (six hours) ago. Example: after a 10:00 pass
        // over 1,200 items, a 14:00 call returns here, but adding one movie or calling at 16:30
        // does not.
        val isFreshLimit = revisionsCurrent &&
            generation == enrichmentPrefs.getLong("last_pass_generation", -1L) &&
            now - enrichmentPrefs.getLong("last_pass_at", 0L) < 6 * 60 * 60 * 1000L
        if (isFreshLimit) {
            return
        }

        // This runs before the token check below, so a language change still relocalizes stored
        // genres when no lookup can be made.
        relocalizeGenres(language)
        movieDao.syncGenresFromMetadata()
        // ratings_revision makes this clearing happen once; later passes refill the ratings.
        if (enrichmentPrefs.getInt("ratings_revision", 0) != 1) {
            movieDao.clearRatings(playlistKey)
            seriesDao.clearRatings(playlistKey)
            enrichmentPrefs.edit().putInt("ratings_revision", 1).apply()
        }

        val token = TMDB_ACCESS_TOKEN.trim()
        val gatewayMissing = METADATA_GATEWAY_URL.isBlank()
        // With neither a gateway nor a token no request can be authorized, so the pass returns
        // before any matcher reset.
        if (gatewayMissing && token.isBlank()) {
            return
        }
        // Requests through the gateway carry no bearer token.
        val authorization = if (!gatewayMissing) null else "Bearer $token"
        val tmdbLanguage = TmdbLanguage.fromAppLanguage(language)

        // The revision is saved right after the reset, before any searching, so an interrupted
        // pass does not wipe matches again.
        if (enrichmentPrefs.getInt("matcher_revision", 0) != 4) {
            metadataDao.resetMatches()
            enrichmentPrefs.edit().putInt("matcher_revision", 4).apply()
        }

        // Read after the possible reset, so shouldRefresh sees the cleared states.
        val matchStates = metadataDao.getMatchStates().associateBy { it.key }
        // Stays true until a pass completes. It makes shouldRefresh revisit items that already
        // have a rating and poster so their genres get filled.
        val refreshGenres = enrichmentPrefs.getInt("genres_revision", 0) != 1

        val movieCandidates = movieDao.getRatingCandidates(playlistKey)
            .filter {
                // The altTitleOrNull result serves as the year: a year field that only repeats the
                // year in the name counts as missing.
                shouldRefresh(refreshGenres, matchStates, now, it.key, it.rating, altTitleOrNull(it.name, it.year), it.posterUrl)
            }
            .map { movie ->
                val titleYear = ReleaseYear.fromTitle(movie.name)
                // Movies prefer a non-blank title field; series always search by name.
                val title = movie.title?.takeUnless { it.isBlank() } ?: movie.name
                // Year priority is the year field when it adds something beyond the name, then a
                // year parsed from the name, then one parsed from the release date.
                val year = altTitleOrNull(movie.name, movie.year) ?: titleYear ?: ReleaseYear.fromText(movie.releaseDate)
                RatingCandidate(movie.key, title, year, movie.posterUrl, titleYear, false)
            }

        val seriesCandidates = seriesDao.getRatingCandidates(playlistKey)
            .filter {
                shouldRefresh(refreshGenres, matchStates, now, it.key, it.rating, altTitleOrNull(it.name, it.year), it.posterUrl)
            }
            .map { series ->
                val titleYear = ReleaseYear.fromTitle(series.name)
                val year = altTitleOrNull(series.name, series.year) ?: titleYear ?: ReleaseYear.fromText(series.releaseDate)
                RatingCandidate(series.key, series.name, year, series.posterUrl, titleYear, true)
            }

        // Alternate movies and series so both get enriched evenly.
        var candidates = (0 until maxOf(movieCandidates.size, seriesCandidates.size)).flatMap { index ->
            listOfNotNull(movieCandidates.getOrNull(index), seriesCandidates.getOrNull(index))
        }
        if (debugLoggingEnabled) {
            candidates = candidates.take(4000)
        }
        // Nothing to refresh still counts as a finished pass. genres_revision is not written here,
        // so while it is unset revisionsCurrent stays false.
        if (candidates.isEmpty()) {
            enrichmentPrefs.edit()
                .putInt("pass_revision", 2)
                .putLong("last_pass_at", System.currentTimeMillis())
                .putLong("last_pass_generation", generation)
                .apply()
            return
        }

        var matchedCount = 0
        var failedAttempts = 0
        // Batches run one after another, and the searches inside a batch run concurrently.
        // Example: 1,230 candidates give batches of 500, 500 and 230.
        candidates.chunked(500).forEachIndexed { batchIndex, batch ->
            var results = coroutineScope {
                // searchTmdb turns HTTP and IO errors into failed results, so those do not cancel
                // sibling lookups. Any other exception escapes coroutineScope and ends the pass.
                batch.map { async { searchTmdb(it, authorization, tmdbLanguage) } }.awaitAll()
            }
            // Retry a batch whose lookups all failed; give up after too many consecutive failures.
            while (results.all { it.failed }) {
                // The first failure sets the counter to 1, and the eleventh all-failed attempt
                // returns. That allows up to ten retries 30 s apart, about five minutes. Batches
                // saved earlier stay saved.
                failedAttempts++
                if (failedAttempts > 10) {
                    return
                }
                delay(30000L)
                results = coroutineScope {
                    batch.map { async { searchTmdb(it, authorization, tmdbLanguage) } }.awaitAll()
                }
            }
            // A batch with even one lookup that did not fail resets the counter.
            failedAttempts = 0
            val ratings = HashMap<String, String>()
            // One transaction per batch keeps its metadata and row updates together. Failed,
            // unmatched, conflicting and low-vote results return null and stay out of the emitted
            // map.
            database.withTransaction {
                for (result in results) {
                    val rating = buildMetadata(result, tmdbLanguage) ?: continue
                    ratings[rating.first] = rating.second
                }
            }
            if (ratings.isNotEmpty()) {
                passChannel.tryEmit(ratings)
            }
            matchedCount += results.count { it.match != null }
            if (debugLoggingEnabled) {
                delay(100L)
            }
        }

        // Written only after every batch is done. Setting genres_revision here stops later passes
        // from forcing genre refreshes.
        enrichmentPrefs.edit()
            .putInt("genres_revision", 1)
            .putInt("pass_revision", 2)
            .putLong("last_pass_at", System.currentTimeMillis())
            .putLong("last_pass_generation", generation)
            .apply()
    }

    /**
     * Rewrites stored genre text into the current language. Only rows whose text changes are
     * written, 500 updates per transaction.
     */
    private suspend fun relocalizeGenres(language: String) {
        val updates = metadataDao.getMatchStates().mapNotNull { state ->
            val localized = TitleNormalizer.formatGenres(state.genres, language)
            if (localized != state.genres) state.key to localized else null
        }
        if (updates.isEmpty()) {
            return
        }
        for (chunk in updates.chunked(500)) {
            database.withTransaction {
                for ((key, genres) in chunk) {
                    metadataDao.updateGenres(key, genres)
                }
            }
        }
    }

    /**
     * The cacheKey argument receives the authorization value from runEnrichment and is passed
     * first to both search calls. Only HttpException and IOException become failed results; other
     * exceptions propagate.
     */
    private suspend fun searchTmdb(
        itemName: RatingCandidate,
        cacheKey: String?,
        language: String
    ): CandidateSearchResult {
        // If cleaning leaves nothing, the raw title is searched instead.
        val query = SearchTitleCleaner.clean(itemName.title).ifBlank { itemName.title }
        return try {
            val response: TmdbSearchResponse = if (itemName.isSeries) {
                tmdbApi.searchTv(cacheKey, query, language)
            } else {
                tmdbApi.searchMovie(cacheKey, query, language)
            }
            // A null match means the search ran and nothing fit, which is kept distinct from
            // failed.
            CandidateSearchResult(
                itemName,
                TmdbMatcher.bestMatch(query, itemName.year, itemName.titleYear, response.results),
                false
            )
        } catch (e: HttpException) {
            CandidateSearchResult(itemName, null, true)
        } catch (e: IOException) {
            CandidateSearchResult(itemName, null, true)
        }
    }

    internal suspend fun buildMetadata(
        response: CandidateSearchResult,
        language: String
    ): Pair<String, String>? {
        // A failed lookup writes nothing, so the item stays a candidate in the next pass.
        if (response.failed) {
            return null
        }
        val candidate = response.candidate
        val existing = metadataDao.getByKey(candidate.key)
        val match = response.match
        // Never overwrite an existing match with a different TMDB title.
        if (existing != null && existing.tmdbId > 0 && (match == null || existing.tmdbId != match.id)) {
            return null
        }
        // Starting from the stored row keeps fields already filled; the ifBlank calls below fill
        // only empty ones.
        val base = (existing ?: ContentMetadataEntity(candidate.key)).copy(
            mediaType = if (candidate.isSeries) "SERIES" else "MOVIE",
            cachedAt = System.currentTimeMillis()
        )
        if (match == null) {
            // tmdbId -1 marks an item searched without a match. shouldRefresh then treats it as
            // current while its updatedAt is recent.
            metadataDao.upsert(base.copy(tmdbId = -1))
            return null
        }

        // Movies carry release_date and series first_air_date; whichever is present supplies the
        // year, otherwise the year is left blank.
        val matchYear = ReleaseYear.fromDate(match.release_date ?: match.first_air_date, null) ?: ""
        val tmdbPosterUrl = match.poster_path?.let { "https://image.tmdb.org/t/p/w500$it" } ?: ""
        val tmdbBackdropUrl = match.backdrop_path?.let { "https://image.tmdb.org/t/p/w1280$it" } ?: ""

        val genreIds = match.genre_ids
        val isSeries = candidate.isSeries
        val localizedGenres = if (genreIds != null && genreIds.isNotEmpty()) {
            // Codes starting with tr or de pick those tables; every other code uses the English
            // one.
            val table = when {
                language.startsWith("tr") -> TitleNormalizer.turkishGenres
                language.startsWith("de") -> TitleNormalizer.germanGenres
                else -> TitleNormalizer.englishGenres
            }
            val names = ArrayList<String>()
            for (genreId in genreIds) {
                // The table for the item's kind is checked first, then the other kind, so an id
                // listed under only one kind still gets a name. Unknown ids are dropped.
                val name = (if (isSeries) table.tvGenres else table.movieGenres)[genreId]
                    ?: table.movieGenres[genreId]
                    ?: table.tvGenres[genreId]
                if (name != null) {
                    names.add(name)
                }
            }
            // Dropping duplicates and sorting gives the same text for the same ids in any order,
            // e.g. Drama, Action, Drama becomes "Action, Drama".
            names.distinct().sorted().joinToString(", ")
        } else {
            ""
        }

        // tmdbId and the vote fields always take the new match, and genres do whenever any id
        // resolved. Title, dates, overview and artwork keep stored values that are not blank.
        val updated = base.copy(
            title = base.title.ifBlank { match.title ?: match.name ?: "" },
            releaseYear = base.releaseYear.ifBlank { matchYear },
            releaseDate = base.releaseDate.ifBlank { match.release_date ?: match.first_air_date ?: "" },
            overview = base.overview.ifBlank { match.overview ?: "" },
            genres = localizedGenres.ifBlank { base.genres },
            tmdbId = match.id,
            tmdbRating = match.vote_average,
            tmdbVoteCount = match.vote_count,
            posterPath = base.posterPath.ifBlank { tmdbPosterUrl },
            backdropPath = base.backdropPath.ifBlank { tmdbBackdropUrl }
        )
        metadataDao.upsert(updated)

        // Ratings backed by fewer than 10 votes are not shown.
        val voteAverage = match.vote_average
        // Averages outside (0, 10] also give no rating. Locale.US keeps a dot as the decimal mark,
        // e.g. 7.46 becomes "7.5".
        val rating = if (match.vote_count >= 10) {
            if (voteAverage > 0.0f && voteAverage <= 10.0f) {
                String.format(Locale.US, "%.1f", voteAverage)
            } else {
                null
            }
        } else {
            null
        }

        val key = candidate.key
        val providerPoster = candidate.posterUrl
        // The provider's own poster URL is stored separately from the TMDB poster passed to
        // applyTmdbDetails below.
        if (providerPoster != null) {
            if (candidate.isSeries) {
                seriesDao.saveProviderPoster(key, providerPoster)
            } else {
                movieDao.saveProviderPoster(key, providerPoster)
            }
        }

        val overview = match.overview ?: ""
        // applyTmdbDetails runs even when rating is null, so overview, poster and year are handed
        // over for every match.
        if (candidate.isSeries) {
            seriesDao.applyTmdbDetails(rating, overview, tmdbPosterUrl, matchYear, key)
        } else {
            movieDao.applyTmdbDetails(rating, overview, tmdbPosterUrl, tmdbBackdropUrl, matchYear, key)
        }

        // Only keys with a displayable rating reach the emitted map.
        return if (rating != null) key to rating else null
    }

    /**
     * Returns at once while a pass is active, so calls with another playlist or language are
     * ignored until it ends.
     */
    fun startSync(playlistKey: String, language: String) {
        val currentSync = syncJob
        if (currentSync?.isActive == true) return
        syncJob = scope.launch {
            runEnrichment(playlistKey, language)
        }
    }

    companion object {
        private const val METADATA_GATEWAY_URL = "https://metadata-gateway.example"
        private const val TMDB_ACCESS_TOKEN = ""

        /**
         * force carries refreshGenres. Example: rating "7.1", year "2019", blank poster, and a
         * state with tmdbId 42 updated 40 days ago with a posterPath. The state is stale, but the
         * rating is present, the stored poster fills the gap and force is false, so the item
         * counts as up to date and is skipped.
         */
        fun shouldRefresh(
            force: Boolean,
            matchStates: Map<String, MetadataMatchState>,
            now: Long,
            key: String,
            rating: String,
            year: String?,
            posterUrl: String?
        ): Boolean {
            val missingRating = rating.toDoubleOrNull() == null || year.isNullOrBlank()
            val missingPoster = posterUrl.isNullOrBlank()
            if (!missingRating && !missingPoster && !force) {
                return false
            }
            // An item with no stored state has never been searched, so it is always refreshed.
            val state = matchStates[key] ?: return true
            // Matches older than 30 days are looked up again.
            val staleBefore = now - 2592000000L
            // A state with -1 is current only by age. A positive id is current by age or when
            // everything needed is present. Zero and other values never count as current.
            val upToDate = if (state.tmdbId == -1) {
                state.updatedAt >= staleBefore
            } else {
                state.tmdbId > 0 && (state.updatedAt >= staleBefore ||
                    (!missingRating &&
                        (!missingPoster || state.posterPath.isNotBlank()) &&
                        (!force || state.genres.isNotBlank())))
            }
            return !upToDate
        }

        /**
         * A name whose parsed year is 2019 with altTitle "2019" gives null, because the
         * alternative adds nothing. A blank altTitle also gives null.
         */
        fun altTitleOrNull(primaryTitle: String, altTitle: String?): String? {
            if (altTitle != null && altTitle.isNotBlank() && altTitle != ReleaseYear.fromTitle(primaryTitle)) {
                return altTitle
            }
            return null
        }
    }
}
