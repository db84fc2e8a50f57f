/*
 * Thin holder: the single-string Room block XtreamRepositoryTask runs in a write transaction, as a
 * block on Room's SQLiteConnection. It hands on to the first commit's IdWriteBlock (kind 4 is
 * PlaylistDao.setActive's "UPDATE playlists SET isActive = ..."), giving it the connection through
 * SqlDatabase as the other Room hand-ons do.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class SingleArgStatement(argument: String, kind: Int) : (SQLiteConnection) -> Any? {
    private val block = IdWriteBlock(argument, kind.toByte())

    override fun invoke(connection: SQLiteConnection): Any? = block.invoke(SqlDatabase.of(connection))
}
