/*
 * Joins and written-from-callers pieces for WatchHistoryResolver (the watch-history lookup that
 * falls back to the same film or episode in other playlists): the active profile id
 * (runOnIo, "" when none), the history row of one item (WatchHistoryDao.findByContent), the series
 * and movie rows by id, and, written from the resolver's calls, the (playlistId, id) references of
 * every stored series or movie sharing a title key and EpisodeIdLookup, the id of the episode with
 * a season and episode number in one playlist's series (new SQL, values as parameters).
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl

/** A stored catalog row named by its playlist and id. */
data class ContentRef(val playlistId: String, val id: String)

suspend fun IptvRepositoryImpl.currentProfileId(): String = activeProfile()

suspend fun WatchHistoryDao.findEntry(playlistId: String, contentId: String, profileId: String): WatchHistoryEntity? =
    findByContent(playlistId, contentId, profileId)

suspend fun SeriesDao.findSeries(id: String): SeriesEntity? = getById(id)

suspend fun MovieDao.findByContentId(id: String): MovieEntity? = getById(id)

private suspend fun RoomDao.refsWithTitleKey(table: String, titleKey: String): List<ContentRef> =
    DatabaseCalls.perform(database, true, false, { connection: SQLiteConnection ->
        connection.prepare("SELECT playlistId, id FROM $table WHERE titleKey = ?").use { statement ->
            statement.bindText(1, titleKey)
            val refs = ArrayList<ContentRef>()
            while (statement.step()) refs.add(ContentRef(statement.getText(0), statement.getText(1)))
            refs
        }
    })

suspend fun SeriesDao.findEpisodeRefs(titleKey: String): List<ContentRef> = refsWithTitleKey("series", titleKey)

suspend fun MovieDao.findRefsByTitleKey(titleKey: String): List<ContentRef> = refsWithTitleKey("movies", titleKey)

/** Read on a connection: the id of episode [episodeNumber] of season [seasonNumber] of series [seriesId] in [playlistId], or null. */
class EpisodeIdLookup(
    private val seasonNumber: Int,
    private val episodeNumber: Int,
    private val playlistId: String,
    private val seriesId: String,
) : (SQLiteConnection) -> String? {
    override fun invoke(connection: SQLiteConnection): String? =
        connection.prepare(
            "SELECT id FROM episodes WHERE playlistId = ? AND seriesId = ? AND seasonNumber = ? AND episodeNumber = ? LIMIT 1"
        ).use { statement ->
            statement.bindText(1, playlistId)
            statement.bindText(2, seriesId)
            statement.bindLong(3, seasonNumber.toLong())
            statement.bindLong(4, episodeNumber.toLong())
            if (statement.step()) statement.getText(0) else null
        }
}
