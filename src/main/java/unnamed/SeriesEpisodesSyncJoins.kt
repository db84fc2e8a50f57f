/*
 * Joins for SyncSeriesEpisodesContinuation (the first commit's Xtream series-episode sync): the
 * episode and series DAO calls under the names it uses, handing on to the DAOs' own members, and
 * deleteEpisodesForSeries, written from its caller: removes the stored episodes of one series of a
 * playlist before the fetched list is written back (new SQL, values as parameters).
 * GenreFormatter is the first commit's other name for TitleNormalizer (genre-name translation).
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import com.obdadex.iptvstream.data.local.entity.EpisodeEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity

typealias GenreFormatter = TitleNormalizer

suspend fun EpisodeDao.getEpisodesForSeriesSync(playlistId: String, seriesId: String): List<EpisodeEntity> =
    getEpisodesForSeries(playlistId, seriesId)

suspend fun EpisodeDao.deleteEpisodesForSeries(playlistId: String, seriesId: String) {
    DatabaseCalls.perform<Any?>(database, false, true, { connection: SQLiteConnection ->
        connection.prepare("DELETE FROM episodes WHERE playlistId = ? AND seriesId = ?").use { statement ->
            statement.bindText(1, playlistId)
            statement.bindText(2, seriesId)
            statement.step()
        }
    })
}

suspend fun SeriesDao.getSeries(id: String): SeriesEntity? = getById(id)

suspend fun SeriesDao.upsertSeries(series: List<SeriesEntity>) = insertAll(series)
