/*
 * Written from its caller (XtreamRepositoryTask.collectMovie's movies-table flow): the
 * single-string Room read of kind 25, the playlist's movies by name, as a block on Room's
 * SQLiteConnection: hands on to MovieQueries' kind 25 (queryMoviesByName).
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class SingleArgQuery(private val argument: String, @Suppress("UNUSED_PARAMETER") kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = MovieQueries(argument, 25).invoke(SqlDatabase.of(connection))
}
