/*
 * Enriches one stored movie or series with metadata from TMDB and writes the results back through
 * the repository's DAOs. It first tries a fresh, complete entry from the metadata cache. If that
 * fails, it finds a TMDB id from the cached id, then an IMDb lookup, then a title search. It then
 * loads the details and merges them into the Xtream entity, the shared ratings map and a new
 * metadata entry. Values already stored in the Xtream entity or the cached metadata win over TMDB
 * values, except for the year and the vote fields.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.ContentMetadataEntity
import com.obdadex.iptvstream.data.remote.tmdb.certification
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import java.util.Locale
import java.util.concurrent.CancellationException

class MetadataFetcher(
    private val repository: IptvRepositoryImpl,
    private val queryParam: String,
    private val isSeries: Boolean,
    private val title: String,
    private val extra: String
) {
    /**
     * Returns success even when nothing was written: when neither entity exists, the search finds
     * no match, or the match is rejected. Returns failure only when access is not configured or
     * when a DAO or API call throws.
     */
    suspend fun fetch(): Result<Unit> {
        val metaLookup = repository.metadataDao.getByContentId(queryParam)
        val cachedMetadata = metaLookup
        val now = System.currentTimeMillis()
        // A complete cache entry younger than 30 days is applied without asking TMDB
        if (cachedMetadata != null && cachedMetadata.tmdbId > 0 && !cachedMetadata.title.isNullOrBlank() && (!cachedMetadata.cast.isNullOrBlank() || !cachedMetadata.director.isNullOrBlank()) && !cachedMetadata.castJson.isNullOrBlank() && now - 2592000000L <= cachedMetadata.cachedAt && cachedMetadata.cachedAt <= now) {
            repository.applyCachedMetadata(queryParam, isSeries, cachedMetadata)
            return Result.success(Unit)
        }
        val accessToken = "".trim()
        val gatewayMissing = "https://api-gateway.example".isBlank()
        // Refuses before any network call when both the gateway address and the token are blank.
        if (gatewayMissing && accessToken.isBlank()) {
            return Result.failure(IllegalStateException("TMDB eri\u015fim kodu yap\u0131land\u0131r\u0131lmam\u0131\u015f"))
        }
        return try {
            // Requests through the gateway carry no bearer token
            val bearerToken = if (gatewayMissing) "Bearer $accessToken" else null
            val movie = if (isSeries) null else repository.movieDao.getById(queryParam)
            val series = if (!isSeries) null else repository.seriesDao.getById(queryParam)
            // Only the entity matching isSeries is loaded. If it is absent from the database,
            // there is nothing to enrich.
            if (movie == null && series == null) return Result.success(Unit)
            val rawName = movie?.originalTitle?.takeIf { it.isNotBlank() } ?: title
            val displayName = movie?.name ?: series?.name ?: title
            val cleanTitle = TitleUtils.cleanTitle(displayName)
            val originalYear = movie?.year ?: series?.year
            // A year that equals the cleaned title counts as no year. The year is then taken from
            // the group title.
            val safeYear = originalYear?.takeIf { it.isNotBlank() && it != cleanTitle }
                ?: TitleUtils.yearFromGroup(movie?.groupTitle ?: series?.groupTitle)
            val xtreamLogo = movie?.logo ?: series?.logo
            val language = TmdbLanguage.resolve(extra)
            // A cached entry that failed the freshness check can still supply its id. Its id skips
            // both the IMDb lookup and the title search.
            val cachedTmdbId = if ((cachedMetadata?.tmdbId ?: 0) > 0) cachedMetadata!!.tmdbId else null

            val imdbId = movie?.imdbId?.takeIf { it.startsWith("tt") }
                ?: cachedMetadata?.imdbId?.takeIf { it.startsWith("tt") }
            var matchedId: Int? = null
            // The IMDb find endpoint returns separate movie and TV lists. The list is chosen by
            // isSeries, and its first hit is used.
            if (cachedTmdbId == null && imdbId != null) {
                val findRes = repository.tmdbApi.findByImdb(imdbId, bearerToken)
                matchedId = if (isSeries) findRes.tv_results.firstOrNull()?.id else findRes.movie_results.firstOrNull()?.id
            }

            val targetId: Int
            if (cachedTmdbId != null) {
                targetId = cachedTmdbId
            } else if (matchedId != null) {
                targetId = matchedId
            } else {
                // Falls back to the raw name when the cleaned query comes out blank.
                val cleanQuery = TitleKeys.searchQuery(rawName)
                val query = if (cleanQuery.isNotBlank()) cleanQuery else rawName
                val searchRes = if (!isSeries) {
                    repository.tmdbApi.searchMovie(bearerToken, query, language)
                } else {
                    repository.tmdbApi.searchTv(bearerToken, query, language)
                }
                // The year hint is replaced by the cleaned title when no year is known. The Xtream
                // logo is passed along for poster comparison.
                val matched = TmdbMatcher.findBestMatch(query, safeYear ?: cleanTitle, xtreamLogo, searchRes.results)
                targetId = matched?.id ?: return Result.success(Unit)
            }

            val detail = if (isSeries) {
                repository.tmdbApi.getTvDetail(targetId, bearerToken, language)
            } else {
                repository.tmdbApi.getMovieDetail(targetId, bearerToken, language)
            }
            val actualYear = detail.release_date ?: detail.first_air_date

            val detailYear = TitleUtils.extractYear(actualYear, null)

            // A title found only by search is dropped when neither poster nor year agree
            val logoKey = TmdbMatcher.posterKey(xtreamLogo)
            val posterMatches = logoKey != null && logoKey == TmdbMatcher.posterKey(detail.poster_path)
            // The check applies only to search matches. For example, a known year "2010" against a
            // TMDB year "2011" with different posters writes nothing. Without a known year, the
            // match is always kept.
            if (cachedTmdbId == null && matchedId == null && !posterMatches && safeYear != null && detailYear != safeYear) {
                return Result.success(Unit)
            }

            val vote = detail.vote_average
            val count = detail.vote_count
            // Vote 7.456 with 120 votes gives "7.5". With 9 votes, or an average outside (0, 10],
            // there is no TMDB rating. Locale.US keeps a dot as the decimal separator.
            val rating = if (count >= 10 && vote > 0f && vote <= 10f) {
                String.format(Locale.US, "%.1f", vote)
            } else null

            val safeOverview = detail.overview?.takeIf { it.isNotBlank() && !it.equals("N/A", ignoreCase = true) }
            // The relative poster and backdrop paths become full image URLs at widths 500 and
            // 1280. A blank path yields null.
            val poster = detail.poster_path?.takeIf { it.isNotBlank() }?.let { "https://image.tmdb.org/t/p/w500$it" }
            val backdrop = detail.backdrop_path?.takeIf { it.isNotBlank() }?.let { "https://image.tmdb.org/t/p/w1280$it" }

            // Procesar reparto
            val castList = detail.credits?.cast ?: emptyList()
            val directorObj = detail.credits?.crew?.firstOrNull { it.job.equals("Director", ignoreCase = true) }
            // Movies use the first crew member whose job is Director. Otherwise the distinct
            // series creator names are joined, which can produce an empty string.
            val crewNames = directorObj?.name ?: detail.created_by.map { it.name }.filter { it.isNotBlank() }.distinct().joinToString(", ")
            val crewPhotoPath = directorObj?.profile_path
                ?: detail.created_by.firstOrNull { !it.profile_path.isNullOrBlank() }?.profile_path
            val crewPhotoUrl = crewPhotoPath?.takeIf { it.isNotBlank() }?.let { "https://image.tmdb.org/t/p/w185$it" } ?: ""

            // Cast comes in billing order, capped at 20 distinct names, both for the plain list
            // and for the JSON array.
            val castNames = castList.sortedBy { it.order }.map { it.name.trim() }.filter { it.isNotBlank() }.distinct().take(20).joinToString(", ")
            val castJsonStr = castList.sortedBy { it.order }.filter { it.name.isNotBlank() }.distinctBy { it.name }.take(20)
                .joinToString(",", "[", "]") { repository.toCastJson(it) }.takeIf { it.length > 2 } ?: ""

            val genreNames = (detail.genres ?: emptyList()).map { it.name }.filter { it.isNotBlank() }.joinToString(", ")

            // Base de Datos: Aplicar TMDB sin destruir los datos del Xtream (movie/series Entities)
            val movieResult = movie
            if (movieResult != null) {
                // The year is the one field where TMDB wins: detailYear replaces the stored year.
                // The other fields keep the Xtream value and take TMDB's only when blank.
                val mYear = detailYear ?: movieResult.year?.takeIf { it.isNotBlank() && it != cleanTitle }
                val mDesc = movieResult.description?.takeIf { it.isNotBlank() && !it.equals("N/A", ignoreCase = true) } ?: safeOverview
                val mRating = RatingFormatter.format(movieResult.rating) ?: rating
                val mLogo = movieResult.logo?.takeIf { it.isNotBlank() } ?: poster
                val mBackdrop = movieResult.backdropUrl?.takeIf { it.isNotBlank() } ?: backdrop
                // The copied entity is written back through insertAll, so it overwrites the row
                // for the same entity.
                repository.movieDao.insertAll(listOf(movieResult.copy(
                    logo = mLogo, rating = mRating, year = mYear, description = mDesc,
                    runtime = movieResult.runtime ?: detail.runtime,
                    imdbId = movieResult.imdbId?.takeIf { it.isNotBlank() } ?: detail.imdb_id,
                    backdropUrl = mBackdrop
                )))
            }
            val seriesResult = series
            if (seriesResult != null) {
                val sYear = detailYear ?: seriesResult.year?.takeIf { it.isNotBlank() && it != cleanTitle }
                val sDesc = seriesResult.overview?.takeIf { it.isNotBlank() && !it.equals("N/A", ignoreCase = true) } ?: safeOverview
                val sRating = RatingFormatter.format(seriesResult.rating) ?: rating
                val sLogo = seriesResult.logo?.takeIf { it.isNotBlank() } ?: poster
                val sBackdrop = seriesResult.backdropUrl?.takeIf { it.isNotBlank() } ?: backdrop
                repository.seriesDao.insertAll(listOf(seriesResult.copy(
                    logo = sLogo, rating = sRating, year = sYear, overview = sDesc,
                    backdropUrl = sBackdrop
                )))
            }

            // The ratings map is reassigned with an added or replaced entry for queryParam, not
            // mutated in place. The entity's own rating is preferred over TMDB's.
            val finalRating = RatingFormatter.format(movie?.rating ?: series?.rating) ?: rating
            if (finalRating != null) {
                val ratings = repository.ratingsById
                ratings.value = ratings.value + (queryParam to finalRating)
            }

            // Starts from the cached entry so its non-blank fields survive. Titles, tmdbId and
            // votes are always overwritten. Genres are overwritten unless the new list is blank.
            // Resetting cachedAt lets the next call within 30 days use the cache, provided the
            // entry is complete.
            val metadata = (cachedMetadata ?: ContentMetadataEntity(queryParam)).copy(
                mediaType = if (isSeries) "SERIES" else "MOVIE",
                title = detail.title ?: detail.name ?: "",
                normalizedTitle = TitleKeys.normalize(detail.title ?: detail.name),
                originalTitle = detail.original_title ?: detail.original_name ?: "",
                releaseYear = detailYear ?: cachedMetadata?.releaseYear?.takeIf { it.isNotBlank() } ?: "",
                releaseDate = detail.release_date ?: detail.first_air_date ?: "",
                overview = cachedMetadata?.overview?.takeIf { it.isNotBlank() } ?: safeOverview ?: "",
                genres = if (genreNames.isBlank()) cachedMetadata?.genres ?: "" else genreNames,
                runtime = cachedMetadata?.runtime?.takeIf { it.isNotBlank() } ?: detail.runtime?.toString() ?: "",
                tmdbId = targetId,
                imdbId = cachedMetadata?.imdbId?.takeIf { it.isNotBlank() } ?: detail.imdb_id ?: detail.external_ids?.imdb_id,
                tmdbRating = detail.vote_average,
                tmdbVoteCount = detail.vote_count,
                posterPath = cachedMetadata?.posterPath?.takeIf { it.isNotBlank() } ?: poster ?: "",
                backdropPath = cachedMetadata?.backdropPath?.takeIf { it.isNotBlank() } ?: backdrop ?: "",
                cast = cachedMetadata?.cast?.takeIf { it.isNotBlank() } ?: castNames,
                castJson = cachedMetadata?.castJson?.takeIf { it.isNotBlank() } ?: castJsonStr,
                director = cachedMetadata?.director?.takeIf { it.isNotBlank() } ?: crewNames,
                directorPhoto = cachedMetadata?.directorPhoto?.takeIf { it.isNotBlank() } ?: crewPhotoUrl,
                certification = cachedMetadata?.certification?.takeIf { it.isNotBlank() } ?: detail.certification(isSeries),
                cachedAt = System.currentTimeMillis()
            )
            repository.metadataDao.insert(metadata)
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation propagates instead of being
            // reported as a failed Result.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
