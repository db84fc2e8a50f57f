/*
 * Written from their callers (MovieDetailViewModel, ContentDetailViewModel): the detail screens'
 * reads and refreshes over the repository's Room database, its Xtream and TMDb clients and the
 * account server. A movie counts as downloaded when its file (named as MediaDownloads names it)
 * lies in the app's Movies folder; refreshMovieInfo hands on to the first commit's
 * fetchVodMetadata (VodMetadataFetcher); enrichMovie / syncSeriesMetadata fetch TMDb details (cached id, IMDb id
 * or title search) into the metadata cache; syncEpisodes hands on to the first commit's
 * syncSeriesEpisodes (SyncSeriesEpisodesContinuation); saveSeriesDetails hands on to SeasonLocalizer;
 * the community lookups read the account server's /api/community for a title key.
 */
package unnamed

import android.net.Uri
import android.os.Environment
import com.google.gson.Gson
import com.obdadex.iptvstream.BuildConfig
import com.obdadex.iptvstream.data.local.entity.ContentMetadataEntity
import com.obdadex.iptvstream.data.local.entity.EpisodeEntity
import com.obdadex.iptvstream.data.remote.account.CommunityResponse
import com.obdadex.iptvstream.data.remote.mapper.XtreamMapper
import com.obdadex.iptvstream.data.remote.tmdb.TmdbDetailDto
import com.obdadex.iptvstream.data.remote.tmdb.certification
import com.obdadex.iptvstream.data.repository.CastJsonItem
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.PlaylistType
import com.obdadex.iptvstream.domain.model.Series
import java.io.File
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import retrofit2.Response

private const val TMDB_IMAGE = "https://image.tmdb.org/t/p/"

/** Placeholder texts panels send instead of a value. */
private fun String?.realText(): String? = this?.trim()?.takeIf {
    it.isNotEmpty() && !it.equals("N/A", ignoreCase = true) && !it.equals("No plot overview available.", ignoreCase = true)
}

/** Runs block, turning any failure but cancellation into a failed Result. */
private suspend fun <T> attempt(block: suspend () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

/**
 * The Authorization header for TMDb as the repository's other lookups send it: none through the
 * metadata gateway, the bearer token when only a token is set; null result when neither is set.
 */
private class TmdbAuth(val header: String?)

private fun tmdbAuthorization(): TmdbAuth? {
    val gateway = BuildConfig.TMDB_WORKER_URL
    val token = BuildConfig.TMDB_WORKER_TOKEN.trim()
    if (gateway.isBlank() && token.isBlank()) return null
    return TmdbAuth(if (gateway.isBlank()) "Bearer $token" else null)
}

/** The file name MediaDownloads gives a download of url titled title. */
private fun downloadFileName(title: String, url: String): String {
    val last = Uri.parse(url).lastPathSegment
    val ext = last?.substringAfterLast('.', "")?.lowercase(Locale.ROOT)?.takeIf { it in setOf("mp4", "mkv", "ts", "avi", "webm") } ?: "mp4"
    val base = title.trim().replace(Regex("[\\\\/:*?\"<>|\\p{Cntrl}]"), "_").take(100)
    return (if (base.isBlank()) "video" else base) + "." + ext
}

/** Whether the movie's download (name, or name_N for later copies) lies in the app's Movies folder. */
suspend fun IptvRepositoryImpl.isMovieDownloaded(id: String): Boolean {
    val movie = appDatabase.movieDao().getById(id) ?: return false
    val name = downloadFileName(movie.name, movie.streamUrl)
    val base = name.substringBeforeLast('.')
    val ext = name.substringAfterLast('.')
    val copy = Regex(Regex.escape(base) + "_\\d+\\." + Regex.escape(ext))
    return withContext(Dispatchers.IO) {
        listOfNotNull(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), File(context.filesDir, "Movies")).any { dir ->
            dir.listFiles()?.any { it.isFile && it.length() > 0 && (it.name == name || copy.matches(it.name)) } == true
        }
    }
}

/**
 * The first commit's VOD detail refresh (VodMetadataFetcher.fetchVodMetadata): merges the Xtream panel's get_vod_info answer for streamId into the stored movie contentId
 * (blank and placeholder values keep the stored ones) and, when the panel names a director,
 * genre, cast, TMDb id or IMDb id, into its metadata row; then stamps the sync time. A playlist
 * that is not Xtream succeeds at once; a missing playlist fails.
 */
suspend fun IptvRepositoryImpl.refreshMovieInfo(playlistId: String, contentId: String, streamId: Int): Result<Unit> =
    fetchVodMetadata(streamId, this, playlistId, contentId)

/** TMDb details of a stored movie into its metadata row (see [enrichFromTmdb]). */
suspend fun IptvRepositoryImpl.enrichMovie(contentId: String, title: String, language: String, isSeries: Boolean): Result<Unit> =
    enrichFromTmdb(contentId, title, language, isSeries)

/** TMDb details of a stored series into its metadata row (see [enrichFromTmdb]). */
suspend fun IptvRepositoryImpl.syncSeriesMetadata(seriesId: String, title: String, language: String, isSeries: Boolean): Result<Unit> =
    enrichFromTmdb(seriesId, title, language, isSeries)

/**
 * Finds the title's TMDb id (the cached one, else by its IMDb id, else the best title search
 * match) and writes the TMDb details into its metadata row: values already stored win, except
 * the id, the year, the votes and the certification. Fails when TMDb access is not configured or
 * a call fails; nothing stored or no match is a success that writes nothing.
 */
private suspend fun IptvRepositoryImpl.enrichFromTmdb(contentId: String, title: String, language: String, isSeries: Boolean): Result<Unit> {
    val authorization = (tmdbAuthorization() ?: return Result.failure(IllegalStateException("TMDB access is not configured"))).header
    return attempt {
        val metadataDao = appDatabase.metadataDao()
        val cached = metadataDao.getByContentId(contentId)
        val movie = if (isSeries) null else appDatabase.movieDao().getById(contentId)
        val series = if (isSeries) appDatabase.seriesDao().getById(contentId) else null
        if (movie == null && series == null) return@attempt
        val name = movie?.name ?: series?.name ?: title
        val tmdbLanguage = LanguageMapper.toTmdbLanguage(language)
        val imdbId = (movie?.imdbId ?: cached?.imdbId)?.takeIf { it.startsWith("tt") }
        val tmdbId = cached?.tmdbId?.takeIf { it > 0 }
            ?: imdbId?.let { id ->
                val found = tmdbApi.findByImdb(id, authorization)
                (if (isSeries) found.tv_results else found.movie_results).firstOrNull()?.id
            }
            ?: run {
                val query = SearchTitleCleaner.clean(name).ifBlank { name }
                val results = if (isSeries) tmdbApi.searchTv(authorization, query, tmdbLanguage).results
                    else tmdbApi.searchMovie(authorization, query, tmdbLanguage).results
                TmdbMatcher.bestMatch(query, movie?.year ?: series?.year, ReleaseYear.fromTitle(name), results)?.id
            }
            ?: return@attempt
        val detail: TmdbDetailDto = if (isSeries) tmdbApi.getTvDetail(tmdbId, authorization, tmdbLanguage)
            else tmdbApi.getMovieDetail(tmdbId, authorization, tmdbLanguage)
        val cast = detail.credits?.cast.orEmpty().sortedBy { it.order }.take(20)
        val crew = detail.credits?.crew.orEmpty()
        val director = if (isSeries) detail.created_by.firstOrNull() else crew.firstOrNull { it.job == "Director" }
        val writers = crew.filter { it.job in setOf("Screenplay", "Writer", "Story", "Novel") }.map { it.name }.distinct()
        val base = cached ?: ContentMetadataEntity(contentId)
        val detailTitle = detail.title ?: detail.name ?: title
        metadataDao.upsert(base.copy(
            mediaType = if (isSeries) "SERIES" else "MOVIE",
            title = base.title.ifBlank { detailTitle },
            normalizedTitle = base.normalizedTitle.ifBlank { TitleKeys.cleanTitle(detailTitle) },
            originalTitle = base.originalTitle.ifBlank { detail.original_title ?: detail.original_name ?: "" },
            releaseYear = ReleaseYear.fromDate(detail.release_date ?: detail.first_air_date, null) ?: base.releaseYear,
            releaseDate = base.releaseDate.ifBlank { detail.release_date ?: detail.first_air_date ?: "" },
            overview = base.overview.ifBlank { detail.overview.orEmpty() },
            genres = base.genres.ifBlank { GenreLocalizer.localize(detail.genres.joinToString(", ") { it.name }, language) },
            runtime = base.runtime.ifBlank { detail.runtime?.takeIf { it > 0 }?.toString().orEmpty() },
            tmdbId = tmdbId,
            imdbId = base.imdbId ?: detail.imdb_id ?: detail.external_ids?.imdb_id,
            tmdbRating = detail.vote_average,
            tmdbVoteCount = detail.vote_count,
            posterPath = base.posterPath.ifBlank { detail.poster_path?.let { "${TMDB_IMAGE}w500$it" }.orEmpty() },
            backdropPath = base.backdropPath.ifBlank { detail.backdrop_path?.let { "${TMDB_IMAGE}w1280$it" }.orEmpty() },
            cast = base.cast.ifBlank { cast.joinToString(", ") { it.name } },
            castJson = base.castJson.ifBlank {
                if (cast.isEmpty()) "" else Gson().toJson(cast.map { CastJsonItem(it.name, it.character.orEmpty(), it.profile_path?.let { p -> "${TMDB_IMAGE}w185$p" }.orEmpty()) })
            },
            director = base.director.ifBlank { director?.name.orEmpty() },
            directorPhoto = base.directorPhoto.ifBlank { director?.profile_path?.let { "${TMDB_IMAGE}w185$it" }.orEmpty() },
            writers = base.writers.ifBlank { writers.joinToString(", ") },
            certification = detail.certification(isSeries).ifBlank { base.certification },
            cachedAt = System.currentTimeMillis(),
        ))
    }
}

/** The series seriesId as stored for playlistId, or the playlist's virtual series of that name. */
suspend fun IptvRepositoryImpl.fetchSeriesInfo(seriesId: String, playlistId: String): Series? =
    findSeriesInPlaylist(playlistId, seriesId)

/**
 * The first commit's series-episode sync (SyncSeriesEpisodesContinuation.syncSeriesEpisodes): rewrites the episodes of the stored series contentId from the Xtream panel's get_series_info
 * for seriesId, keeping each stored episode's position, image, plot and localized title where the
 * panel sends none. A playlist that is not Xtream succeeds at once; a missing one fails.
 */
suspend fun PlaylistDataSource.syncEpisodes(playlistId: String, contentId: String, seriesId: Int): Result<Unit> =
    syncSeriesEpisodes(seriesId, repository, playlistId, contentId)

/**
 * Localizes the stored episodes of series seriesId in playlistId into language from TMDb seasons: the first
 * commit's SeasonLocalizer. Returns how many episodes changed.
 */
suspend fun IptvRepositoryImpl.saveSeriesDetails(playlistId: String, seriesId: String, language: String): Result<Int> =
    SeasonLocalizer(this, language, playlistId, seriesId).localize()

/** The series screen's name for the stored series row as a live value. */
fun IptvRepositoryImpl.observeSeries(seriesId: String): Flow<Series?> = observeSeriesDetail(seriesId)

/** The account server's community votes and comments for a title key ("movie:603"); null when signed out or on failure. */
suspend fun CloudAccountManager.fetch(titleKey: String): CommunityResponse? =
    callAuthenticated { accountApi.community(it, titleKey) }

/** Runs an account-server call with the signed-in account (callAuthenticated): its body, or null. */
suspend fun <T> CloudAccountManager.withAccount(call: suspend (String) -> Response<T>): T? =
    callAuthenticated(call)

/** The community request for a title key ("tv:1399") with the current account's header. */
suspend fun CloudAccountManager.lookupTitle(titleKey: String): Response<CommunityResponse> =
    accountApi.community(authHeader().orEmpty(), titleKey)
