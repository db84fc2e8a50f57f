/*
 * Written from its caller (XtreamRepositoryTask.collectMovie's movies-table flow): the
 * single-string Room read of kind 25, the playlist's movies by name. The statement and the row
 * mapping are MovieQueries' kind 25 (queryMoviesByName, still pending), as a block on Room's
 * SQLiteConnection; once MovieQueries is in the build this can hand on to it.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class SingleArgQuery(private val argument: String, @Suppress("UNUSED_PARAMETER") kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val statement = connection.prepare("SELECT rowid, id, playlistId, name, logo, groupTitle, streamUrl, containerExtension,\n        rating, year, isFavorite, lastWatchedAt, runtime, imdbId, backdropUrl, originalTitle, titleKey, groupTitles\n        FROM movies WHERE playlistId = ? ORDER BY name ASC")
        try {
            statement.bindText(1, argument)
            val rows = ArrayList<MovieRow>()
            while (statement.step()) {
                rows.add(MovieRow(
                    statement.getText(1), statement.getText(2), statement.getText(3),
                    if (statement.isNull(4)) null else statement.getText(4), statement.getText(5), statement.getText(6),
                    if (statement.isNull(7)) null else statement.getText(7), if (statement.isNull(8)) null else statement.getText(8),
                    if (statement.isNull(9)) null else statement.getText(9), statement.getLong(10).toInt() != 0,
                    if (statement.isNull(11)) null else statement.getLong(11), if (statement.isNull(12)) null else statement.getLong(12).toInt(),
                    if (statement.isNull(13)) null else statement.getText(13), if (statement.isNull(14)) null else statement.getText(14),
                    if (statement.isNull(15)) null else statement.getText(15), statement.getText(16), statement.getText(17),
                    statement.getLong(0),
                ))
            }
            return rows
        } finally {
            statement.close()
        }
    }
}
