/*
 * Written from their callers (PlayerViewModel, RecommendationViewModel, ChannelSearchViewModel):
 * the names those view models use for the query helpers ServiceProvider hands them, joined to the
 * fullest classes (PlaylistDataSource, ChannelQueryService, EpgProgramQueries, MetadataDao), and
 * the reads those helpers are called for, written as extensions over the repository's Room
 * database (IptvRepositoryImpl.appDatabase) through the DAOs. New SQL takes values as parameters.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.obdadex.iptvstream.data.local.entity.ChannelListItemEntity
import com.obdadex.iptvstream.data.local.entity.EpgProgramEntity
import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Channel
import com.obdadex.iptvstream.domain.model.ContentType
import com.obdadex.iptvstream.domain.model.EpgProgram
import com.obdadex.iptvstream.domain.model.Episode
import com.obdadex.iptvstream.domain.model.Favorite
import com.obdadex.iptvstream.domain.model.FavoriteType
import com.obdadex.iptvstream.domain.model.Movie
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.Series
import com.obdadex.iptvstream.domain.model.WatchHistory
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import java.util.Locale

// ---- names joined to the fullest classes ------------------------------------------------------

/** ServiceProvider passes moduleProvider.playlistDataSource() / new PlaylistDataSource(...) here
 * (ActivePlaylistUseCase is joined the same way in ActivePlaylistUseCase.kt). */
typealias PlaylistRepository = PlaylistDataSource

/** ServiceProvider passes new EpgProgramQueries(repository, 3/4/5) for the history reads. */
typealias WatchHistoryRepository = EpgProgramQueries

/** ServiceProvider passes new ChannelQueryService(repository, 2) / channelQueryService(). */
typealias FavoritesRepository = ChannelQueryService

/** serviceComponent.metadataRepository(): the content_metadata DAO (getByContentId). */
typealias MovieMetadataDao = MetadataDao
typealias TmdbApi = MetadataDao

/** The channel_lists DAO ChannelSearchViewModel gets as channelCatalog. */
typealias ChannelCatalog = ChannelListDao

// ---- small model mappers ----------------------------------------------------------------------

private fun WatchHistoryEntity.toWatchHistory(): WatchHistory = WatchHistory(
    id = id, profileId = profileId, playlistId = playlistId, contentId = contentId,
    contentType = runCatching { ContentType.valueOf(contentType.uppercase(Locale.ROOT)) }.getOrDefault(ContentType.MOVIE),
    title = title, logo = logo, streamUrl = streamUrl, timestamp = timestamp, positionMs = positionMs,
    durationMs = durationMs, audioTrackKey = audioTrackKey, subtitleTrackKey = subtitleTrackKey,
)

internal fun com.obdadex.iptvstream.data.local.entity.EpisodeEntity.toEpisode(): Episode = Episode(
    id = id, playlistId = playlistId, seriesId = seriesId, seasonNumber = seasonNumber, episodeNumber = episodeNumber,
    title = title, containerExtension = containerExtension, streamUrl = streamUrl, duration = duration, plot = plot,
    imageUrl = imageUrl, rating = rating, playbackPosition = playbackPosition,
)

/** The grouping key the recommendation rows compare: a movie's or series' category (group title). */
val Movie.categoryId: String get() = groupTitle
val Series.categoryId: String get() = groupTitle

/** Rows of one query with parameters, read on the given connection. */
private fun <T> SQLiteConnection.queryRows(sql: String, args: List<Any>, map: (SQLiteStatement) -> T): List<T> =
    prepare(sql).use { statement ->
        args.forEachIndexed { i, value ->
            when (value) {
                is Long -> statement.bindLong(i + 1, value)
                is Int -> statement.bindLong(i + 1, value.toLong())
                else -> statement.bindText(i + 1, value.toString())
            }
        }
        val result = ArrayList<T>()
        while (statement.step()) result.add(map(statement))
        result
    }

private fun SQLiteStatement.textOrNull(name: String): String? =
    getColumnIndexOrThrow(this, name).let { if (isNull(it)) null else getText(it) }

// ---- the active playlist (PlaylistDataSource) ---------------------------------------------------

/** The playlist marked active (playlists.isActive), following every change of the playlists table: observePlaylists. */
fun PlaylistDataSource.activePlaylist(): Flow<Playlist?> = observePlaylists().distinctUntilChanged()

fun PlaylistDataSource.activePlaylistId(): Flow<String?> = activePlaylist().map { it?.id }.distinctUntilChanged()

// ---- channels (IptvRepositoryImpl) --------------------------------------------------------------

suspend fun IptvRepositoryImpl.getGroupTitles(playlistId: String): List<String> =
    appDatabase.channelDao().getGroupTitles(playlistId)

/**
 * The channels of a playlist; "All" (or a blank group) means every group. Both lists come in the channel order of the
 * first commit's queries: custom order first, then channel number, then name.
 */
suspend fun IptvRepositoryImpl.getChannels(playlistId: String, group: String): List<Channel> {
    val dao = appDatabase.channelDao()
    val rows = if (group.isBlank() || group == "All") dao.observeByPlaylist(playlistId).first() else dao.getByGroup(playlistId, group)
    return rows.map { AppHelpers.toChannel(it) }
}

/** Channels by id, in the order of the ids. */
suspend fun IptvRepositoryImpl.getChannelsByIds(ids: List<String>): List<Channel> {
    if (ids.isEmpty()) return emptyList()
    val byId = appDatabase.channelDao().getByIds(ids).associateBy { it.id }
    return ids.mapNotNull { byId[it] }.map { AppHelpers.toChannel(it) }
}

/** The playlist's channels watched most recently first (at most 20). */
suspend fun IptvRepositoryImpl.getRecentChannels(playlistId: String): List<Channel> =
    appDatabase.channelDao().getByPlaylist(playlistId)
        .filter { it.lastWatchedAt != null }
        .sortedByDescending { it.lastWatchedAt }
        .take(20)
        .map { AppHelpers.toChannel(it) }

/** Stamps the channel as watched now, which puts it at the head of the recent channels. */
suspend fun IptvRepositoryImpl.addToRecent(playlistId: String, channel: Channel) {
    appDatabase.channelDao().updateLastWatched(channel.id, System.currentTimeMillis())
}

/**
 * The channel list the player zaps through: "favorites" is the active profile's favourite
 * channels of the active playlist, a blank scope (or "All") every channel, any other scope that
 * group (every channel when the group is empty).
 */
suspend fun IptvRepositoryImpl.getChannelsForScope(scope: String): List<Channel> {
    val playlistId = appDatabase.playlistDao().getActive()?.id ?: return emptyList()
    if (scope == "favorites") {
        val profileId = runOnIo() ?: ""
        val ids = appDatabase.favoriteDao().getAll(profileId)
            .filter { it.playlistId == playlistId && it.type == FavoriteType.LIVE.name }
            .map { it.streamId }
        return getChannelsByIds(ids)
    }
    val inGroup = getChannels(playlistId, scope)
    return if (inGroup.isEmpty() && scope.isNotBlank()) getChannels(playlistId, "All") else inGroup
}

// ---- favourites -----------------------------------------------------------------------------------

/** The active profile's favourite channel ids (re-read whenever the profile changes). */
@OptIn(ExperimentalCoroutinesApi::class)
val ProfileRepository.favoriteIds: Flow<List<String>>
    get() = activeProfileId.mapLatest { id ->
        pinStore.getAll(id ?: "").filter { it.type == FavoriteType.LIVE.name }.map { it.streamId }
    }

/** Every favourite of the active profile. */
suspend fun ChannelQueryService.getFavorites(): List<Favorite> {
    val profileId = repository.runOnIo() ?: ""
    return repository.appDatabase.favoriteDao().getAll(profileId).mapNotNull { f ->
        val type = runCatching { FavoriteType.valueOf(f.type) }.getOrNull() ?: return@mapNotNull null
        Favorite(f.id, f.playlistId, f.streamId, type, f.addedAt)
    }
}

// ---- channel lists ----------------------------------------------------------------------------------

/** The items of one channel list, read on an open connection (getChannelListItems). */
@Suppress("UNCHECKED_CAST")
fun ChannelListDao.readChannelListItems(connection: SQLiteConnection, listId: String): List<ChannelListItemEntity> =
    ContentDatabaseQuery(listId, 13.toByte()).invoke(SqlDatabase.of(connection)) as List<ChannelListItemEntity>

/** A channel-list item as a playable channel of the given playlist (its URL is its id). */
object ChannelListItemMapper {
    fun toModel(item: ChannelListItemEntity, playlistId: String): Channel = Channel(
        id = item.url,
        playlistId = playlistId,
        name = item.name,
        logo = item.logo.ifBlank { null },
        groupTitle = "",
        streamUrl = item.url,
        tvgId = item.epgId.ifBlank { null },
        channelNumber = item.position,
    )
}

// ---- EPG ----------------------------------------------------------------------------------------------

/**
 * The programme on air now for each of the channels, keyed by channel id; a programme matches a
 * channel by tvgId (else by channel id), compared without case.
 */
suspend fun EpgProgramQueries.nowPlaying(playlistId: String, channels: List<Channel>): Map<String, EpgProgram> {
    if (channels.isEmpty()) return emptyMap()
    val now = System.currentTimeMillis()
    val onAir: List<EpgProgramEntity> = performSuspending(repository.appDatabase, true, false) { connection ->
        connection.queryRows(
            "SELECT * FROM epg_programs WHERE playlistId = ? AND startTime <= ? AND stopTime > ? ORDER BY startTime ASC",
            listOf(playlistId, now, now),
        ) { s ->
            EpgProgramEntity(
                id = s.getText(getColumnIndexOrThrow(s, "id")),
                playlistId = s.getText(getColumnIndexOrThrow(s, "playlistId")),
                channelId = s.textOrNull("channelId"),
                tvgId = s.textOrNull("tvgId"),
                title = s.getText(getColumnIndexOrThrow(s, "title")),
                desc = s.textOrNull("desc"),
                startTime = s.getLong(getColumnIndexOrThrow(s, "startTime")),
                stopTime = s.getLong(getColumnIndexOrThrow(s, "stopTime")),
                category = s.textOrNull("category"),
            )
        }
    }
    val byKey = HashMap<String, EpgProgramEntity>()
    for (p in onAir) {
        p.tvgId?.lowercase(Locale.ROOT)?.let { byKey.putIfAbsent(it, p) }
        p.channelId?.lowercase(Locale.ROOT)?.let { byKey.putIfAbsent(it, p) }
    }
    val result = LinkedHashMap<String, EpgProgram>()
    for (c in channels) {
        val p = c.tvgId?.lowercase(Locale.ROOT)?.let { byKey[it] } ?: byKey[c.id.lowercase(Locale.ROOT)] ?: continue
        result[c.id] = AppHelpers.toEpgProgram(p)
    }
    return result
}

// ---- watch history (EpgProgramQueries as WatchHistoryRepository) --------------------------------------

private suspend fun IptvRepositoryImpl.activeHistory(): List<WatchHistoryEntity> {
    val playlistId = appDatabase.playlistDao().getActive()?.id ?: return emptyList()
    return appDatabase.watchHistoryDao().getHistory(playlistId, runOnIo() ?: "")
}

/** The active profile's history in the active playlist, newest first. */
suspend fun EpgProgramQueries.getRecentHistory(): List<WatchHistory> =
    repository.activeHistory().sortedByDescending { it.timestamp }.map { it.toWatchHistory() }

/** Drops history entries not touched for 90 days. */
suspend fun EpgProgramQueries.cleanupOldHistory() {
    val cutoff = System.currentTimeMillis() - 90L * 24 * 60 * 60 * 1000
    val dao = repository.appDatabase.watchHistoryDao()
    repository.activeHistory().filter { it.timestamp < cutoff }.forEach { dao.deleteById(it.id) }
}

/**
 * The profile's history of the playlist, newest first, through the first commit's continue-watching
 * flow (SuspendingCollector2 kind 1: ContentFlowMapper's history kind, no live entries, at least 15 s
 * in, more than 5 minutes and 10 % left).
 */
@Suppress("UNCHECKED_CAST")
suspend fun EpgProgramQueries.getContinueWatching(playlistId: String): List<WatchHistory> {
    val history = repository.appDatabase.watchHistoryDao().getHistory(playlistId, repository.runOnIo() ?: "")
    return SuspendingCollector2(FavoriteFlow(flowOf(history)), repository, 1).first() as List<WatchHistory>
}

// ---- player reads and writes (IptvRepositoryImpl) ----------------------------------------------------

/** The episodes of the series a content id names: the series itself, or the series of an episode. */
suspend fun IptvRepositoryImpl.getEpisodesForContent(contentId: String): List<Episode> {
    val db = appDatabase
    val episode = db.episodeDao().getById(contentId)
    val seriesId = episode?.seriesId ?: contentId
    val playlistId = episode?.playlistId ?: db.seriesDao().getById(seriesId)?.playlistId ?: return emptyList()
    return db.episodeDao().getEpisodesForSeries(playlistId, seriesId)
        .sortedWith(compareBy({ it.seasonNumber }, { it.episodeNumber }))
        .map { it.toEpisode() }
}

/** The other episodes of the series an episode belongs to; nothing for other content. */
suspend fun IptvRepositoryImpl.getRelatedEpisodes(contentId: String): List<Episode> {
    if (appDatabase.episodeDao().getById(contentId) == null) return emptyList()
    return getEpisodesForContent(contentId).filter { it.id != contentId }
}

/** The saved position of a content item in the active profile's history, null when none. */
suspend fun IptvRepositoryImpl.getSavedPosition(contentId: String): Long? {
    val playlistId = appDatabase.playlistDao().getActive()?.id ?: return null
    val entry = appDatabase.watchHistoryDao().findByContent(playlistId, contentId, runOnIo() ?: "")
    return entry?.positionMs?.takeIf { it > 0L }
}

/**
 * Writes the playing item to the active profile's history. Films and episodes go through the first commit's
 * WatchHistorySaver (nothing under 15 s, finished at 90 % or in the last 5 minutes, uploaded to the cloud), as
 * ContentDetailsLoader does; live channels, which that saver never records, are written here with no position.
 */
suspend fun IptvRepositoryImpl.saveProgress(
    contentId: String,
    streamUrl: String,
    title: String,
    contentType: String,
    positionMs: Long,
    durationMs: Long,
    live: Boolean,
) {
    val db = appDatabase
    val playlistId = db.playlistDao().getActive()?.id ?: return
    val profileId = runOnIo() ?: ""
    val existing = db.watchHistoryDao().findByContent(playlistId, contentId, profileId)
    if (!live) {
        val type = if (contentType.equals("EPISODE", ignoreCase = true)) ContentType.SERIES
            else runCatching { ContentType.valueOf(contentType.uppercase(Locale.ROOT)) }.getOrDefault(ContentType.MOVIE)
        val logo = existing?.logo ?: db.movieDao().getById(contentId)?.logo
        WatchHistorySaver(type, this, positionMs, playlistId, contentId, durationMs, title, logo, streamUrl, null, null).save()
        if (type == ContentType.SERIES && positionMs >= 15_000L) db.episodeDao().updatePosition(contentId, positionMs)
        return
    }
    db.watchHistoryDao().upsert(
        WatchHistoryEntity(
            id = existing?.id ?: java.util.UUID.randomUUID().toString(),
            profileId = profileId,
            playlistId = playlistId,
            contentId = contentId,
            contentType = "LIVE",
            title = title,
            logo = existing?.logo ?: db.channelDao().getById(contentId)?.logo,
            streamUrl = streamUrl,
            timestamp = System.currentTimeMillis(),
            positionMs = 0L,
            durationMs = 0L,
            audioTrackKey = existing?.audioTrackKey,
            subtitleTrackKey = existing?.subtitleTrackKey,
            titleKey = TitleKeys.cleanTitle(title),
        )
    )
    db.channelDao().updateLastWatched(contentId, System.currentTimeMillis())
}

suspend fun IptvRepositoryImpl.getSeriesById(id: String): Series? =
    appDatabase.seriesDao().getById(id)?.let { AppHelpers.toSeries(it) }

// ---- home rows (IptvRepositoryImpl as IptvRepository) ------------------------------------------------

/** True while a sync marks itself in syncState (a non-null, non-false value). */
val IptvRepositoryImpl.isSyncing: Flow<Boolean> get() = syncState.map { it != null && it != false }

suspend fun IptvRepositoryImpl.hasContent(playlistId: String): Boolean {
    val db = appDatabase
    return db.movieDao().countByPlaylist(playlistId) > 0 || db.seriesDao().countByPlaylist(playlistId) > 0 ||
        db.channelDao().countByPlaylist(playlistId) > 0
}

suspend fun IptvRepositoryImpl.getMovies(playlistId: String): List<Movie> =
    appDatabase.movieDao().getByPlaylist(playlistId).map { AppHelpers.toMovie(it) }

suspend fun IptvRepositoryImpl.getSeries(playlistId: String): List<Series> =
    appDatabase.seriesDao().getSeriesForPlaylist(playlistId).map { AppHelpers.toSeries(it) }

private fun ratingOf(rating: String?): Double = rating?.replace(',', '.')?.toDoubleOrNull() ?: 0.0
private fun yearOf(year: String?): Int = year?.take(4)?.toIntOrNull() ?: 0

/** Rated movies of this and last year, best rated first. */
suspend fun IptvRepositoryImpl.getTrendingMovies(playlistId: String): List<Movie> {
    val thisYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
    return getMovies(playlistId).filter { yearOf(it.year) >= thisYear - 1 && ratingOf(it.rating) > 0.0 }
        .sortedByDescending { ratingOf(it.rating) }
}

/** Movies by release year, newest first. */
suspend fun IptvRepositoryImpl.getNewMovies(playlistId: String): List<Movie> =
    getMovies(playlistId).filter { yearOf(it.year) > 0 }.sortedByDescending { yearOf(it.year) }

/** Series by rating, best first. */
suspend fun IptvRepositoryImpl.getPopularSeries(playlistId: String): List<Series> =
    getSeries(playlistId).filter { ratingOf(it.rating) > 0.0 }.sortedByDescending { ratingOf(it.rating) }

/** Series by release year, newest first. */
suspend fun IptvRepositoryImpl.getNewSeries(playlistId: String): List<Series> =
    getSeries(playlistId).filter { yearOf(it.year) > 0 }.sortedByDescending { yearOf(it.year) }

/** Movies and series rated 7 or more, best first. */
suspend fun IptvRepositoryImpl.getTopRated(playlistId: String): List<Any> {
    val movies = getMovies(playlistId).map { it to ratingOf(it.rating) }
    val series = getSeries(playlistId).map { it to ratingOf(it.rating) }
    return (movies + series).filter { it.second >= 7.0 }.sortedByDescending { it.second }.map { it.first }
}

/** The active profile's favourite movies and series of the playlist (the watch list). */
suspend fun IptvRepositoryImpl.getWatchlistRecommendations(playlistId: String, tmdbApiKey: String?): List<Any> {
    val db = appDatabase
    val favorites = db.favoriteDao().getAll(runOnIo() ?: "").filter { it.playlistId == playlistId }
    val movieIds = favorites.filter { it.type == FavoriteType.MOVIE.name }.map { it.streamId }
    val seriesIds = favorites.filter { it.type == FavoriteType.SERIES.name }.map { it.streamId }
    val movies = if (movieIds.isEmpty()) emptyList() else db.movieDao().getByIds(movieIds).map { AppHelpers.toMovie(it) }
    val series = if (seriesIds.isEmpty()) emptyList() else db.seriesDao().getByIds(seriesIds).map { AppHelpers.toSeries(it) }
    return movies + series
}

private suspend fun IptvRepositoryImpl.contentIdsWithGenre(mediaType: String, genre: String): List<String> =
    performSuspending(appDatabase, true, false) { connection ->
        connection.queryRows(
            "SELECT contentId FROM content_metadata WHERE mediaType = ? AND genres LIKE ?",
            listOf(mediaType, "%$genre%"),
        ) { it.getText(0) }
    }

/** Movies of the playlist whose stored TMDb genres name the genre. */
fun IptvRepositoryImpl.observeStreamsByGenre(playlistId: String, genre: String): Flow<List<Movie>> = flow {
    val ids = contentIdsWithGenre("MOVIE", genre)
    emit(if (ids.isEmpty()) emptyList() else appDatabase.movieDao().getByIds(ids).filter { it.playlistId == playlistId }.map { AppHelpers.toMovie(it) })
}

/** Series of the playlist whose stored TMDb genres name the genre. */
fun IptvRepositoryImpl.observeSeriesByGenre(playlistId: String, genre: String): Flow<List<Series>> = flow {
    val ids = contentIdsWithGenre("SERIES", genre) + contentIdsWithGenre("TV", genre)
    emit(if (ids.isEmpty()) emptyList() else appDatabase.seriesDao().getByIds(ids).filter { it.playlistId == playlistId }.map { AppHelpers.toSeries(it) })
}

suspend fun IptvRepositoryImpl.findMovie(id: String): Movie? =
    appDatabase.movieDao().getById(id)?.let { AppHelpers.toMovie(it) }

/**
 * Loads an item's TMDb details into its metadata row (enrichMovie, in the app's language) so a missing
 * description can be filled; the key is the lookup's, kept for the caller's order.
 */
suspend fun IptvRepositoryImpl.importM3uUrl(contentId: String, title: String, tmdbApiKey: String?, isSeries: Boolean) {
    enrichMovie(contentId, title, appSettings.settingsFlow.first().language, isSeries)
}

// ---- metadata (MetadataDao as TmdbApi) -------------------------------------------------------------

suspend fun MetadataDao.findMetadata(contentId: String) = getByContentId(contentId)
