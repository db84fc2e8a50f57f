/*
 * Written from its caller (MovieOrSeriesLookup): the movie row as a domain Movie (hands on to
 * AppHelpers.toMovie) and the id counts of the lookup's "does this id exist" branch: IdQuery (kind 8, the channels table),
 * IdLookupQuery (kind 7, the movies table) and SeriesDao.count (the series table).
 */
package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.domain.model.Movie

fun MovieEntity.toMovie(): Movie = AppHelpers.toMovie(this)

private fun countById(connection: SQLiteConnection, sql: String, id: String): Int =
    connection.prepare(sql).let { statement ->
        try {
            statement.bindText(1, id)
            if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }

/** Kind 8: how many channels have this id. */
class IdQuery(private val id: String, private val kind: Int) : (SQLiteConnection) -> Int {
    override fun invoke(connection: SQLiteConnection): Int = when (kind) {
        8 -> countById(connection, "SELECT COUNT(*) FROM channels WHERE id = ?", id)
        else -> throw IllegalArgumentException("IdQuery kind $kind")
    }
}

/** Kind 7: how many movies have this id. */
class IdLookupQuery(private val id: String, private val kind: Int) : (SQLiteConnection) -> Int {
    override fun invoke(connection: SQLiteConnection): Int = when (kind) {
        7 -> countById(connection, "SELECT COUNT(*) FROM movies WHERE id = ?", id)
        else -> throw IllegalArgumentException("IdLookupQuery kind $kind")
    }
}

/** How many series have this id. */
suspend fun SeriesDao.count(id: String): Int =
    performSuspending(database, true, false) { connection -> countById(connection, "SELECT COUNT(*) FROM series WHERE id = ?", id) }
