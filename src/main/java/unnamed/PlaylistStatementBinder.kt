/*
 * Written from its caller (PlaylistUpsertAction, through PlaylistDao_Impl's insertPlaylistAdapter
 * and updatePlaylistAdapter): binds a PlaylistEntity to the playlists table's INSERT OR REPLACE
 * statement's ten placeholders (id, name, type, url, username, password, epgUrl, createdAt,
 * updatedAt, isActive); the update binder binds the same ten for the UPDATE's SET list and the id
 * again for its WHERE clause (placeholder 11).
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.PlaylistEntity

class PlaylistStatementBinder(private val bindIdForWhere: Boolean) {
    fun bind(statement: SqlStatement, entity: PlaylistEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.type)
        bindNullable(statement, 4, entity.url)
        bindNullable(statement, 5, entity.username)
        bindNullable(statement, 6, entity.password)
        bindNullable(statement, 7, entity.epgUrl)
        statement.bindLong(8, entity.createdAt)
        statement.bindLong(9, entity.updatedAt)
        statement.bindLong(10, if (entity.isActive) 1L else 0L)
        if (bindIdForWhere) statement.bindText(11, entity.id)
    }

    private fun bindNullable(statement: SqlStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindText(index, value)
    }
}
