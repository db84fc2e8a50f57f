/*
 * Refreshes one series' episodes from an Xtream server, rewrites them in the local database, then
 * updates the stored series row and its metadata cache from the same response. The playlist
 * supplies the API URL and credentials. Fetched episodes are normalized, mapped to entities,
 * merged with cached rows and swapped in. Any exception other than cancellation comes back as a
 * failed Result.
 */
package unnamed

import androidx.room.withTransaction
import com.obdadex.iptvstream.data.local.entity.ContentMetadataEntity
import com.obdadex.iptvstream.data.remote.mapper.XtreamMapper
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException

suspend fun syncSeriesEpisodes(seriesId: Int, repository: IptvRepositoryImpl, playlistId: String, contentId: String): Result<Unit> {
    val playlist = repository.playlistDao.getPlaylist(playlistId) ?: return Result.failure(IllegalArgumentException("Playlist not found"))
    // Only Xtream playlists are synced; other types count as success with nothing written.
    if (playlist.type != "XTREAM") return Result.success(Unit)

    return try {
        // Trailing slashes and any player_api.php suffix are stripped, so "host/" and
        // "host/player_api.php" both give "host". The episode mapper also receives this base.
        val basePlaylistUrl = (playlist.url ?: "").trimEnd('/').removeSuffix("/player_api.php")
        val apiUrl = "$basePlaylistUrl/player_api.php"
        val username = playlist.username ?: ""
        val password = playlist.password ?: ""

        val response = repository.xtreamApi.getSeriesInfo(apiUrl, username, password, seriesId)

        val normalizedEpisodes = XtreamMapper.normalizeEpisodesElement(response.episodes, repository.accountStore)
        val episodes = XtreamMapper.mapEpisodesToEntities(
            playlistId, contentId, basePlaylistUrl, username, password, normalizedEpisodes,
        )

        // Keep watch progress and localized texts from the cached episodes
        val cachedEpisodes = repository.episodeDao.getEpisodesForSeriesSync(playlistId = playlistId, seriesId = contentId)
        // Episodes with no cached row of the same id pass through unchanged.
        val cachedById = cachedEpisodes.associateBy { it.id }
        val episodes2 = episodes.map { episode ->
            val cached = cachedById[episode.id] ?: return@map episode
            val keepWatchProgress = cached.playbackPosition
            val keepImage = episode.imageUrl?.takeIf { it.isNotBlank() } ?: cached.imageUrl
            // A cached localized title replaces the server title only when the server title
            // matches episodeTitleRegex and the cached row has a titleLang.
            val keepTitle = if (repository.episodeTitleRegex.matches(episode.title) && cached.titleLang != null) cached.title else episode.title
            // If the regex matches but the cached titleLang is null, the result is a null
            // titleLang alongside the server title.
            val keepTitleLang = if (repository.episodeTitleRegex.matches(episode.title)) cached.titleLang else null
            val keepPlot = episode.plot?.takeIf { it.isNotBlank() } ?: cached.plot
            // plotLang survives only when the cached plot is kept, meaning the server plot is null
            // or blank.
            val keepPlotLang = if (!episode.plot.isNullOrBlank()) null else cached.plotLang
            episode.copy(
                title = keepTitle,
                titleLang = keepTitleLang,
                plot = keepPlot,
                plotLang = keepPlotLang,
                imageUrl = keepImage,
                playbackPosition = keepWatchProgress,
            )
        }
        // Delete and insert run in one transaction, so readers never see the series with no
        // episodes. Episodes absent from the response disappear.
        repository.database.withTransaction {
            repository.episodeDao.deleteEpisodesForSeries(playlistId, contentId)
            repository.episodeDao.upsertEpisodes(episodes2)
        }

        // Update series info if available
        response.info?.let { info ->
            val seriesEntity = repository.seriesDao.getSeries(contentId)
            if (seriesEntity != null) {
                // backdropPath may be a list, where its first element is used, or a string. The
                // year keeps the text before the first dash, so "2019-05-01" gives "2019". An
                // overview of "N/A" is ignored. The rating is reformatted from the stored value,
                // not taken from the response.
                val updatedSeries = seriesEntity.copy(
                    backdropUrl = info.backdropPath?.let {
                        (if (it is List<*>) it.firstOrNull()?.toString() else it as? String)?.takeIf { str -> str.isNotBlank() }
                    } ?: seriesEntity.backdropUrl,
                    rating = RatingFormatter.format(seriesEntity.rating),
                    overview = info.plot?.takeIf { it.isNotBlank() && !it.equals("N/A", ignoreCase = true) } ?: seriesEntity.overview,
                    year = info.releaseDate?.takeIf { it.isNotBlank() }?.substringBefore('-') ?: seriesEntity.year,
                    logo = info.cover?.takeIf { it.isNotBlank() } ?: seriesEntity.logo
                )
                repository.seriesDao.upsertSeries(listOf(updatedSeries))

                val cast = info.cast?.trim().orEmpty()
                val director = info.director?.trim().orEmpty()
                val genreRaw = info.genre?.trim().orEmpty()
                val maxQuality = repository.appSettings.forceMaxQuality.first()
                val genreTag = GenreFormatter.formatGenres(genreRaw, maxQuality.language)
                // The metadata cache is written only when cast, director or genre has content.
                if (cast.isNotBlank() || director.isNotBlank() || genreTag.isNotBlank()) {
                    val existing = repository.database.metadataDao().getByContentId(contentId)
                    val base = existing ?: ContentMetadataEntity(
                        contentId = contentId,
                        mediaType = "SERIES",
                    )
                    // Non-blank new cast and director replace cached values. Existing non-blank
                    // genres win over the new tag. releaseYear stores the full release date.
                    repository.database.metadataDao().upsert(
                        base.copy(
                            cast = cast.ifBlank { existing?.cast.orEmpty() },
                            director = director.ifBlank { existing?.director.orEmpty() },
                            genres = existing?.genres?.takeIf { it.isNotBlank() } ?: genreTag,
                            releaseYear = info.releaseDate?.takeIf { it.isNotBlank() } ?: existing?.releaseYear.orEmpty(),
                        )
                    )
                }
            }
        }
        
        Result.success(Unit)
    } catch (e: CancellationException) {
        // Cancellation is rethrown rather than wrapped, so the coroutine still stops.
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
