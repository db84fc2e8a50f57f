/*
 * Written from their caller, MetadataFetcher (the first commit's TMDb enrichment of one stored movie
 * or series): the app language as a TMDb language tag, the search query of a title, the best search
 * match (an identical poster first, else the title/year match), the poster key two image URLs are
 * compared by, a cast member as one element of the metadata row's castJson, the repository's shared
 * ratings map, and applying a fresh cached metadata row to the stored movie or series.
 */
package unnamed

import com.google.gson.Gson
import com.obdadex.iptvstream.data.local.entity.ContentMetadataEntity
import com.obdadex.iptvstream.data.remote.tmdb.TmdbCastDto
import com.obdadex.iptvstream.data.remote.tmdb.TmdbItemDto
import com.obdadex.iptvstream.data.repository.CastJsonItem
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

/** The app language ("tr", "en", ...) as the TMDb language tag ("tr-TR", "en-US", ...). */
fun TmdbLanguage.resolve(language: String): String = LanguageMapper.toTmdbLanguage(language)

/** The title as sent to TMDb's search: prefixes, bracketed parts, a trailing year and quality tags removed. */
fun TitleKeys.searchQuery(title: String): String = SearchTitleCleaner.clean(title)

/** TitleKeys.normalize for a title that may be absent (absent gives ""). */
fun TitleKeys.normalize(text: String?): String = if (text == null) "" else normalize(text)

/**
 * The key a poster is compared by: the image's file name ("https://image.tmdb.org/t/p/w500/abc.jpg"
 * and "/abc.jpg" both give "abc.jpg"); null for a blank or absent address.
 */
fun TmdbMatcher.posterKey(url: String?): String? =
    url?.trim()?.substringBefore('?')?.substringAfterLast('/')?.lowercase(Locale.ROOT)?.takeIf { it.isNotBlank() }

/**
 * The search result for query: one whose poster is the Xtream logo's image, else the best title match
 * (bestMatch) with yearHint as the year when it is one.
 */
fun TmdbMatcher.findBestMatch(query: String, yearHint: String?, xtreamLogo: String?, results: List<TmdbItemDto>): TmdbItemDto? {
    val logoKey = posterKey(xtreamLogo)
    return results.firstOrNull { logoKey != null && posterKey(it.poster_path) == logoKey }
        ?: bestMatch(query, yearHint, null, results)
}

/** One cast member as a castJson element: {"n": name, "c": character, "p": w185 profile image URL}. */
fun IptvRepositoryImpl.toCastJson(cast: TmdbCastDto): String =
    Gson().toJson(CastJsonItem(cast.name.trim(), cast.character.orEmpty(), cast.profile_path?.takeIf { it.isNotBlank() }?.let { "https://image.tmdb.org/t/p/w185$it" }.orEmpty()))

/** The repository's ratings by content id (its movieRatings state). */
val IptvRepositoryImpl.ratingsById: MutableStateFlow<Map<String, Any>>
    get() = movieRatings

/**
 * Applies a fresh cached metadata row to the stored movie (isSeries false) or series contentId the
 * way MetadataFetcher merges TMDb details: the cached year wins, the other fields keep the stored
 * value and take the cached one only when blank; the TMDb rating counts from 10 votes. The
 * resulting rating goes into the shared ratings map. Nothing is written when the row is not stored.
 */
suspend fun IptvRepositoryImpl.applyCachedMetadata(contentId: String, isSeries: Boolean, cached: ContentMetadataEntity) {
    val tmdbRating = if (cached.tmdbVoteCount >= 10 && cached.tmdbRating > 0f && cached.tmdbRating <= 10f) {
        String.format(Locale.US, "%.1f", cached.tmdbRating)
    } else null
    val overview = cached.overview.takeIf { it.isNotBlank() && !it.equals("N/A", ignoreCase = true) }
    val year = cached.releaseYear.takeIf { it.isNotBlank() }
    val finalRating: String?
    if (isSeries) {
        val series = seriesDao.getById(contentId) ?: return
        finalRating = RatingFormatter.format(series.rating) ?: tmdbRating
        seriesDao.insertAll(listOf(series.copy(
            logo = series.logo?.takeIf { it.isNotBlank() } ?: cached.posterPath.takeIf { it.isNotBlank() },
            rating = finalRating,
            year = year ?: series.year,
            overview = series.overview?.takeIf { it.isNotBlank() && !it.equals("N/A", ignoreCase = true) } ?: overview,
            backdropUrl = series.backdropUrl?.takeIf { it.isNotBlank() } ?: cached.backdropPath.takeIf { it.isNotBlank() }
        )))
    } else {
        val movie = movieDao.getById(contentId) ?: return
        finalRating = RatingFormatter.format(movie.rating) ?: tmdbRating
        movieDao.insertAll(listOf(movie.copy(
            logo = movie.logo?.takeIf { it.isNotBlank() } ?: cached.posterPath.takeIf { it.isNotBlank() },
            rating = finalRating,
            year = year ?: movie.year,
            description = movie.description?.takeIf { it.isNotBlank() && !it.equals("N/A", ignoreCase = true) } ?: overview,
            runtime = movie.runtime ?: cached.runtime.toIntOrNull(),
            imdbId = movie.imdbId?.takeIf { it.isNotBlank() } ?: cached.imdbId,
            backdropUrl = movie.backdropUrl?.takeIf { it.isNotBlank() } ?: cached.backdropPath.takeIf { it.isNotBlank() }
        )))
    }
    if (finalRating != null) {
        ratingsById.value = ratingsById.value + (contentId to finalRating)
    }
}
