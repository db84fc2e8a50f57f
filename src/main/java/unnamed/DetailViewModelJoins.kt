/*
 * Written from their callers (MovieDetailViewModel, ContentDetailViewModel): the detail screens'
 * reads and refreshes over the repository's Room database, its Xtream and TMDb clients and the
 * account server. A movie counts as downloaded when its file (named as MediaDownloads names it)
 * lies in the app's Movies folder; refreshMovieInfo hands on to the first commit's
 * fetchVodMetadata (VodMetadataFetcher); enrichMovie / syncSeriesMetadata hand on to the first commit's
 * MetadataFetcher (TMDb details into the metadata cache); syncEpisodes hands on to the first commit's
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

/** TMDb details of a stored movie into it and its metadata row: the first commit's MetadataFetcher. */
suspend fun IptvRepositoryImpl.enrichMovie(contentId: String, title: String, language: String, isSeries: Boolean): Result<Unit> =
    MetadataFetcher(this, contentId, isSeries, title, language).fetch()

/** TMDb details of a stored series into its metadata row: the first commit's MetadataFetcher, as for films. */
suspend fun IptvRepositoryImpl.syncSeriesMetadata(seriesId: String, title: String, language: String, isSeries: Boolean): Result<Unit> =
    MetadataFetcher(this, seriesId, isSeries, title, language).fetch()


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

/** The account server's community votes and comments for a title key ("movie:603"); null when signed out or on failure. */
suspend fun CloudAccountManager.fetch(titleKey: String): CommunityResponse? =
    callAuthenticated { accountApi.community(it, titleKey) }

/** Runs an account-server call with the signed-in account (callAuthenticated): its body, or null. */
suspend fun <T> CloudAccountManager.withAccount(call: suspend (String) -> Response<T>): T? =
    callAuthenticated(call)

/** The community request for a title key ("tv:1399") with the current account's header. */
suspend fun CloudAccountManager.lookupTitle(titleKey: String): Response<CommunityResponse> =
    accountApi.community(authHeader().orEmpty(), titleKey)
