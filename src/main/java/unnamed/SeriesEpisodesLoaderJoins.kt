/*
 * Written from their caller, SeriesEpisodesLoader (one series' episode list): the playlist's
 * catalog entries a virtual "vodsyn_" series is cut from (its movie rows), the series rows sharing
 * a title-key prefix (SQL LIKE), storing a derived title key, the observed episode rows of one
 * series, and the title-key fallback that turns those rows into Episodes and, when the series has
 * none, reads the episodes of another stored series with the same title key (the series' own
 * playlist first). New SQL takes values as parameters.
 */
package unnamed

import androidx.room.util.performSuspending
import com.obdadex.iptvstream.data.local.entity.EpisodeEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Episode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** One playlist catalog entry (a movie row) as the virtual-series path reads it. */
data class SeriesCatalogEntry(
    val id: String,
    val title: String,
    val groupTitle: String,
    val logo: String?,
    val url: String,
    val containerExtension: String?,
)

/** The playlist's catalog entries: every movie row of the playlist. */
suspend fun IptvRepositoryImpl.loadSeriesCatalog(playlistId: String): List<SeriesCatalogEntry> =
    movieDao.getByPlaylist(playlistId).map {
        SeriesCatalogEntry(it.id, it.name, it.groupTitle, it.logo, it.streamUrl, it.containerExtension)
    }

/** The series rows whose title key matches the LIKE pattern (e.g. "lost|%"), of any playlist. */
suspend fun SeriesDao.findByTitleKeyLike(pattern: String): List<SeriesEntity> {
    val ids: List<String> = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT id FROM series WHERE titleKey LIKE ?").use { s ->
            s.bindText(1, pattern)
            val out = ArrayList<String>()
            while (s.step()) out.add(s.getText(0))
            out
        }
    }
    return if (ids.isEmpty()) emptyList() else getByIds(ids)
}

/** Stores the series' title key. */
suspend fun SeriesDao.updateTitleKey(titleKey: String, id: String) {
    performSuspending(database, false, true) { connection ->
        connection.prepare("UPDATE series SET titleKey = ? WHERE id = ?").use { s ->
            s.bindText(1, titleKey)
            s.bindText(2, id)
            s.step()
        }
    }
}

/** The episode rows of the series in the playlist, read again after every change of the episodes table. */
fun EpisodeDao.observeEpisodes(playlistId: String, seriesId: String): Flow<List<EpisodeEntity>> =
    database.invalidationTracker.createFlow("episodes").map { getEpisodesForSeries(playlistId, seriesId) }

internal fun EpisodeEntity.toEpisodeModel() = Episode(
    id = id, playlistId = playlistId, seriesId = seriesId, seasonNumber = seasonNumber,
    episodeNumber = episodeNumber, title = title, containerExtension = containerExtension,
    streamUrl = streamUrl, duration = duration, plot = plot, imageUrl = imageUrl,
    rating = rating, playbackPosition = playbackPosition,
)

private fun List<EpisodeEntity>.toOrderedEpisodes(): List<Episode> =
    sortedWith(compareBy({ it.seasonNumber }, { it.episodeNumber })).map { it.toEpisodeModel() }

/**
 * The series' episodes in season and episode order. When it has none and the title key is set,
 * the episodes of the first other series with that title key that has any (the series' own
 * playlist first).
 */
suspend fun IptvRepositoryImpl.withTitleKeyFallback(
    episodes: List<EpisodeEntity>,
    series: SeriesEntity?,
    titleKey: String,
): List<Episode> {
    if (episodes.isNotEmpty() || titleKey.isBlank()) return episodes.toOrderedEpisodes()
    val refs = seriesDao.findEpisodeRefs(titleKey)
        .filter { it.id != series?.id }
        .sortedBy { if (it.playlistId == series?.playlistId) 0 else 1 }
    for (ref in refs) {
        val other = episodeDao.getEpisodesForSeries(ref.playlistId, ref.id)
        if (other.isNotEmpty()) return other.toOrderedEpisodes()
    }
    return emptyList()
}
