/*
 * Written from their callers (ContentBrowseViewModel, HomeContentViewModel, ChannelSearchViewModel2,
 * MovieDetailViewModel, ContentDetailViewModel): the names these view models use for the job
 * handle, the search state and result, the locale they read from the settings use case, and the
 * catalogue reads they call on the repository, the playlist source and the channel service,
 * written as extensions over the repository's Room database (IptvRepositoryImpl.appDatabase)
 * through its DAOs. Observed reads re-run whenever their tables change. New SQL takes values as
 * parameters.
 */
package unnamed

import androidx.room.util.performSuspending
import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.AppLanguage
import com.obdadex.iptvstream.domain.model.Episode
import com.obdadex.iptvstream.domain.model.FavoriteType
import com.obdadex.iptvstream.domain.model.Movie
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.Series
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/** The coroutine job a browse view model keeps for its running sort/search work. */
typealias SyncJobHandle = kotlinx.coroutines.Job

// ---- search screen names (ChannelSearchViewModel2) ------------------------------------------------

/** The local results of the search screen: the playlist's channels whose name matches the text. */
data class SearchUiState(val channels: List<Any?> = emptyList())

/**
 * One TMDb search result the user picked: its TMDb id, its title and whether it is a movie (else a
 * TV show). content is the key the result list uses for it ("movie:603", "tv:1399").
 */
data class ContentResult(
    val id: Int,
    val title: String,
    val isMovie: Boolean,
    @JvmField val content: String = (if (isMovie) "movie:" else "tv:") + id,
)

/** The app language and whether adult titles may be shown (parental lock off). */
data class AppLocale(val language: AppLanguage, val includeAdult: Boolean)

/** The settings' language (AppSettings.language code, Turkish when unknown) and adult flag. */
val SettingsRepository.appLocale: Flow<AppLocale>
    get() = store.settingsFlow.map { s ->
        AppLocale(
            AppLanguage.entries.firstOrNull { it.code.equals(s.language, ignoreCase = true) } ?: AppLanguage.TURKISH,
            !s.parentalControlEnabled,
        )
    }

/**
 * The channels of the playlist whose folded name contains the folded text; nothing without a
 * playlist or for a blank text.
 */
suspend fun ChannelQueryService.search(playlistId: String?, text: String): List<Any?> {
    val q = text.trim()
    if (playlistId == null || q.isEmpty()) return emptyList()
    val folded = repository.normalizeSearchText(q)
    return repository.appDatabase.channelDao().getByPlaylist(playlistId)
        .filter { repository.normalizeSearchText(it.name).contains(folded) }
        .map { AppHelpers.toChannel(it) }
}

// ---- the active playlist (PlaylistDataSource.observePlaylists: the playlist marked active) -------------

fun PlaylistDataSource.observeActivePlaylist(): Flow<Playlist?> = observePlaylists()

fun PlaylistDataSource.currentPlaylist(): Flow<Playlist?> = observePlaylists()

// ---- observed reads ---------------------------------------------------------------------------------

/** Runs the read now and again after every change of the tables. */
private fun <T> IptvRepositoryImpl.watchTables(vararg tables: String, read: suspend () -> T): Flow<T> =
    appDatabase.invalidationTracker.createFlow(*tables).map { read() }

internal suspend fun IptvRepositoryImpl.activeProfile(): String = runOnIo() ?: ""

// ---- movies (ContentBrowseViewModel, MovieDetailViewModel) --------------------------------------------

suspend fun IptvRepositoryImpl.getMovie(id: String): Movie? =
    appDatabase.movieDao().getById(id)?.let { AppHelpers.toMovie(it) }

fun IptvRepositoryImpl.observeMovie(id: String): Flow<Movie?> = watchTables("movies") { getMovie(id) }

/** The movies of the playlist's category. */
fun IptvRepositoryImpl.observeMoviesByCategory(playlistId: String, category: String): Flow<List<Movie>> =
    watchTables("movies") { appDatabase.movieDao().getMoviesByCategory(playlistId, category).map { AppHelpers.toMovie(it) } }

/**
 * The versions of the movie (the movie page's version buttons and the copies its progress falls back
 * to): the first commit's details flow, XtreamRepositoryTask.collectMovie, run as a flow builder: the
 * movie's own row, the rows with its dedup key or artwork, and the same title in the other allowed
 * (merged) playlists (PlaylistMatchFlow.kt); an unknown id gives one empty list.
 */
@Suppress("UNCHECKED_CAST")
fun IptvRepositoryImpl.observeSimilarMovies(id: String): Flow<List<Movie>> =
    flow<List<Any?>> { XtreamRepositoryTask(this@observeSimilarMovies, id).collectMovie(this) } as Flow<List<Movie>>

/** The playlist's movies whose name contains the text. */
fun IptvRepositoryImpl.searchMovies(playlistId: String, text: String): Flow<List<Movie>?> =
    watchTables("movies") { appDatabase.movieDao().searchMovies(playlistId, text.trim()).map { AppHelpers.toMovie(it) } }

// ---- series (HomeContentViewModel, ContentDetailViewModel) ---------------------------------------------

/** The series' group titles of the playlist, in name order. */
fun IptvRepositoryImpl.observeCategoryNames(playlist: Playlist): Flow<List<String>> =
    watchTables("series") { appDatabase.seriesDao().getGroupTitles(playlist.id).filter { it.isNotBlank() }.distinct().sorted() }

/** Every series of the playlist. */
fun IptvRepositoryImpl.observeContent(playlist: Playlist): Flow<List<Series>> =
    watchTables("series") { appDatabase.seriesDao().getSeriesForPlaylist(playlist.id).map { AppHelpers.toSeries(it) } }

/** The selected series of the playlist (null without a playlist or a selection). */
fun IptvRepositoryImpl.observeGroup(playlist: Playlist?, seriesId: String?): Flow<Series?> =
    if (playlist == null || seriesId == null) flowOf(null)
    else watchTables("series") { appDatabase.seriesDao().getById(seriesId)?.takeIf { it.playlistId == playlist.id }?.let { AppHelpers.toSeries(it) } }

/** The active playlist's series whose name contains the text. */
suspend fun IptvRepositoryImpl.search(text: String): List<Series> {
    val playlistId = appDatabase.playlistDao().getActive()?.id ?: return emptyList()
    return appDatabase.seriesDao().searchSeries(playlistId, text.trim()).map { AppHelpers.toSeries(it) }
}

// ---- favourites --------------------------------------------------------------------------------------------

/** Whether the active profile has the item among its favourites of the playlist. */
fun IptvRepositoryImpl.observeIsFavorite(playlistId: String?, id: String): Flow<Boolean> =
    if (playlistId == null) flowOf(false)
    else watchTables("favorites") { appDatabase.favoriteDao().getAll(activeProfile()).any { it.playlistId == playlistId && it.streamId == id } }

/** The ids of the active profile's favourites of the playlist. */
fun IptvRepositoryImpl.observeFavoriteIds(playlistId: String?): Flow<Set<String>> =
    if (playlistId == null) flowOf(emptySet())
    else watchTables("favorites") { appDatabase.favoriteDao().getAll(activeProfile()).filter { it.playlistId == playlistId }.map { it.streamId }.toSet() }

// ---- progress and watched state ----------------------------------------------------------------------

/** A saved playback position of one content item. */
data class WatchProgress(val contentId: String, val position: Long, val duration: Long)

/**
 * The repository's watch-history DAO under the name its Kotlin callers use (the member is private): the DAO's own
 * calls, and observeAll, the active profile's saved positions in the active playlist.
 */
class WatchProgressReader(private val repository: IptvRepositoryImpl) : WatchHistoryDao by repository.appDatabase.watchHistoryDao() {
    fun observeAll(): Flow<List<WatchProgress>> = repository.watchTables("watch_history", "playlists") {
        val playlistId = repository.appDatabase.playlistDao().getActive()?.id
        if (playlistId == null) emptyList()
        else repository.appDatabase.watchHistoryDao().getHistory(playlistId, repository.activeProfile()).map { it.toProgress() }
    }
}

private fun WatchHistoryEntity.toProgress() = WatchProgress(contentId, positionMs, durationMs)

val IptvRepositoryImpl.watchHistoryDao: WatchProgressReader get() = WatchProgressReader(this)

val IptvRepositoryImpl.progressDao: WatchProgressReader get() = WatchProgressReader(this)

private suspend fun IptvRepositoryImpl.historyEntry(playlistId: String?, contentId: String): WatchHistoryEntity? {
    val pid = playlistId ?: appDatabase.playlistDao().getActive()?.id ?: return null
    return appDatabase.watchHistoryDao().findByContent(pid, contentId, activeProfile())
}

/**
 * The saved position of the movie; when it has none, the position of a related copy (the same
 * title in the list given) is used.
 */
fun IptvRepositoryImpl.observeProgress(playlistId: String?, id: String, related: List<Movie>): Flow<WatchProgress?> =
    watchTables("watch_history") {
        val own = historyEntry(playlistId, id)
        (own ?: related.firstNotNullOfOrNull { historyEntry(playlistId, it.id) ?: historyEntry(it.playlistId, it.id) })?.toProgress()
    }

/** Watched means played to 90 % of its length, or marked watched by the user. */
fun IptvRepositoryImpl.observeWatched(playlistId: String?, id: String, related: List<Movie>): Flow<Boolean?> =
    watchTables("watch_history", "watched_marks") {
        val profile = activeProfile()
        val entry = historyEntry(playlistId, id)
        val played = entry != null && entry.durationMs > 0L && entry.positionMs >= entry.durationMs * 9 / 10
        played || appDatabase.watchedMarkDao().get(profile, id)?.let { !it.removed } == true
    }

// ---- episodes (ContentDetailViewModel) ---------------------------------------------------------------------

val Episode.season: Int get() = seasonNumber

private suspend fun IptvRepositoryImpl.episodesOf(playlistId: String?, seriesId: String): List<Episode> {
    val pid = playlistId ?: appDatabase.seriesDao().getById(seriesId)?.playlistId ?: return emptyList()
    return getEpisodesForSeriesOrdered(pid, seriesId)
}

private suspend fun IptvRepositoryImpl.getEpisodesForSeriesOrdered(playlistId: String, seriesId: String): List<Episode> =
    appDatabase.episodeDao().getEpisodesForSeries(playlistId, seriesId)
        .sortedWith(compareBy({ it.seasonNumber }, { it.episodeNumber }))
        .map {
            Episode(
                id = it.id, playlistId = it.playlistId, seriesId = it.seriesId, seasonNumber = it.seasonNumber,
                episodeNumber = it.episodeNumber, title = it.title, containerExtension = it.containerExtension,
                streamUrl = it.streamUrl, duration = it.duration, plot = it.plot, imageUrl = it.imageUrl,
                rating = it.rating, playbackPosition = it.playbackPosition,
            )
        }

/**
 * The episodes of the series in season and episode order: the first commit's SeriesEpisodesLoader (vodsyn_
 * series, the parental lock, the title-key fallback) for a known playlist, else the series' own rows.
 */
fun IptvRepositoryImpl.observeEpisodes(playlistId: String?, seriesId: String): Flow<List<Episode>> =
    if (playlistId != null) SeriesEpisodesLoader(playlistId, seriesId, this).episodes()
    else watchTables("episodes") { episodesOf(null, seriesId) }

/** The season numbers of the series, lowest first. */
fun IptvRepositoryImpl.observeSeasons(seriesId: String): Flow<List<Int>> =
    watchTables("episodes") { episodesOf(null, seriesId).map { it.seasonNumber }.distinct().sorted() }

/** The other episodes of the series the episode belongs to (none without an episode). */
fun IptvRepositoryImpl.observeRelatedEpisodes(playlistId: String?, episodeId: String?): Flow<List<Episode>> =
    if (episodeId == null) flowOf(emptyList())
    else watchTables("episodes") {
        val episode = appDatabase.episodeDao().getById(episodeId)
        if (episode == null) emptyList() else episodesOf(playlistId ?: episode.playlistId, episode.seriesId).filter { it.id != episodeId }
    }

/** The single series, for the detail page. */
fun IptvRepositoryImpl.observeSeriesDetail(seriesId: String): Flow<Series?> =
    watchTables("series") { appDatabase.seriesDao().getById(seriesId)?.let { AppHelpers.toSeries(it) } }

/** A saved position of one episode. */
data class EpisodeProgress(val episodeId: String, val position: Long, val duration: Long)

/** An episode the user has watched (played to 90 % or marked watched). */
data class WatchedEpisode(val episodeId: String)

/** The saved positions of the series' episodes in the active profile's history. */
fun IptvRepositoryImpl.observeEpisodeProgress(playlistId: String?, seriesId: String): Flow<List<EpisodeProgress>> =
    watchTables("watch_history", "episodes") {
        val ids = episodesOf(playlistId, seriesId).map { it.id }.toSet()
        val pid = playlistId ?: appDatabase.seriesDao().getById(seriesId)?.playlistId
        if (pid == null) emptyList()
        else appDatabase.watchHistoryDao().getHistory(pid, activeProfile())
            .filter { it.contentId in ids }
            .map { EpisodeProgress(it.contentId, it.positionMs, it.durationMs) }
    }

/**
 * The series' episodes watched to 90 % or marked watched (and not unmarked) by the active profile, by the first
 * commit's rule (WatchedEpisodeLoader): a row position below 0, or a kept mark under the keys EpisodeWatchedMarkCoroutine
 * writes ("ep:<stream file name>", "wep:<series title key>:s<season>e<episode>").
 */
fun IptvRepositoryImpl.observeWatchedEpisodes(playlistId: String?, seriesId: String): Flow<List<WatchedEpisode>> =
    watchTables("watch_history", "watched_marks", "episodes") {
        val pid = playlistId ?: appDatabase.seriesDao().getById(seriesId)?.playlistId
        val entities = if (pid == null) emptyList() else appDatabase.episodeDao().getEpisodesForSeries(pid, seriesId)
            .sortedWith(compareBy({ it.seasonNumber }, { it.episodeNumber }))
        val series = kotlin.jvm.internal.Ref.ObjectRef<com.obdadex.iptvstream.data.local.entity.SeriesEntity?>()
        series.element = appDatabase.seriesDao().getById(seriesId)
        val key = kotlin.jvm.internal.Ref.ObjectRef<String>()
        key.element = seriesId
        // The loader gives watched episodes playbackPosition -1 (rows below 0 stay as they are).
        kotlinx.coroutines.coroutineScope { WatchedEpisodeLoader(this@observeWatchedEpisodes, entities, series, key).invoke(this) }
            .filter { it.playbackPosition < 0L }.map { WatchedEpisode(it.id) }
    }

// ---- content metadata -----------------------------------------------------------------------------------

suspend fun MetadataDao.getMetadata(contentId: String) = getByContentId(contentId)
