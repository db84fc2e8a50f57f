/*
 * Written from their caller WatchedEpisodeLoader (the watched-episode rule): the Room
 * query blocks it runs through performSuspending and the row type of the progress query. The
 * per-episode progress lives in the app database's watch_history table (WatchHistoryEntity:
 * streamUrl, positionMs, durationMs); the loader's `progressDao` is the repository's watch history
 * DAO (BrowseDetailJoins' WatchProgressReader), its `contentDao` the episode DAO, and `__db` is the
 * database a Room DAO runs on (the field Room's generated DAOs keep).
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import com.obdadex.iptvstream.data.local.entity.WatchedMarkEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl

/** The database a DAO runs on. */
val RoomDao.__db: RoomDatabase get() = database

/** The episode DAO under the loader's name. */
val IptvRepositoryImpl.contentDao: EpisodeDao get() = database.episodeDao()

/** One progress record of the profile: the played stream, its position and its length (ms). */
data class PlaybackProgress(val url: String, val position: Long, val duration: Long)

/** Per-profile queries: kind 13 the profile's watched marks, kind 7 its progress records. */
class ProfileQuery(private val profileId: String, private val kind: Byte) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = if (kind.toInt() == 13) {
        connection.prepare("SELECT key, profileId, title, seriesId, epId, at, removed, playlistId FROM watched_marks WHERE profileId = ?").use { s ->
            s.bindText(1, profileId)
            val out = ArrayList<WatchedMarkEntity>()
            while (s.step()) {
                out.add(WatchedMarkEntity(s.getText(0), s.getText(1), s.getText(2), s.getText(3), s.getText(4), s.getLong(5), s.getLong(6) != 0L, s.getText(7)))
            }
            out
        }
    } else {
        connection.prepare("SELECT streamUrl, positionMs, durationMs FROM watch_history WHERE profileId = ?").use { s ->
            s.bindText(1, profileId)
            val out = ArrayList<PlaybackProgress>()
            while (s.step()) out.add(PlaybackProgress(s.getText(0), s.getLong(1), s.getLong(2)))
            out
        }
    }
}

/**
 * Stream URLs of one episode (season, number) of a series: kind 1 looks the series up by the
 * whole key, kind 0 by the series id taken from it; both read the episodes table.
 */
class EpisodeQuery(
    private val seriesKey: String,
    private val season: Int,
    private val episode: Int,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? =
        connection.prepare("SELECT streamUrl FROM episodes WHERE seriesId = ? AND seasonNumber = ? AND episodeNumber = ?").use { s ->
            s.bindText(1, seriesKey)
            s.bindLong(2, season.toLong())
            s.bindLong(3, episode.toLong())
            val out = ArrayList<String>()
            while (s.step()) out.add(s.getText(0))
            out
        }
}
