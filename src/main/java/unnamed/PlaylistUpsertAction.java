/*
 * Writes one PlaylistEntity to the playlists table through a SqlConnection. A switching_field of 0
 * updates the row matching the entity's id and returns Unit; any other value inserts or replaces
 * the row and returns a Long row id. Statements are always closed through
 * ListFactory.closeFinally, with the failing Throwable passed in on error and null on success.
 */
package unnamed;

import kotlin.Unit;

import com.obdadex.iptvstream.data.local.entity.PlaylistEntity;

public final class PlaylistUpsertAction implements UnaryFunction {

    public final byte switching_field;
    public final PlaylistDao_Impl source;
    public final PlaylistEntity entity;

    public PlaylistUpsertAction(PlaylistDao_Impl playlistSource, PlaylistEntity entity, byte type_picker) {
        this.switching_field = type_picker;
        this.source = playlistSource;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object newDb) {
        SqlConnection db = (SqlConnection) newDb;
        switch (switching_field) {
            default: {
                // insert and return the new row id, or -1 when nothing was written
                db.getClass();
                // INSERT OR REPLACE first removes any row that conflicts on a unique key such as
                // the id, so this call also overwrites an existing playlist.
                SqlStatement _stmt = db.prepare("INSERT OR REPLACE INTO `playlists` (`id`,`name`,`type`,`url`,`username`,`password`,`epgUrl`,`createdAt`,`updatedAt`,`isActive`) VALUES (?,?,?,?,?,?,?,?,?,?)");
                try {
                    this.source.insertPlaylistAdapter.bind(_stmt, this.entity);
                    _stmt.step();
                } catch (Throwable th3) {
                    // The Throwable is rethrown unchanged, and the finally block closes the
                    // statement on the way out.
                    try {
                        throw th3;
                    } finally {
                        ListFactory.closeFinally(_stmt, th3);
                    }
                }
                ListFactory.closeFinally(_stmt, null);
                long long3;
                // A zero change count yields -1 without a query. Otherwise last_insert_rowid is
                // read on this same connection, because SQLite tracks that value per connection.
                if (ResourceKeys.getChanges(db) == 0) {
                    long3 = -1L;
                } else {
                    SqlStatement _stmt2 = db.prepare("SELECT last_insert_rowid()");
                    try {
                        _stmt2.step();
                        long3 = _stmt2.getLong(0);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            ListFactory.closeFinally(_stmt2, th);
                        }
                    }
                    ListFactory.closeFinally(_stmt2, null);
                }
                return long3;
            }
            case 0: {
                // update the existing row
                db.getClass();
                // A null entity skips the statement entirely and still returns Unit.
                if (this.entity != null) {
                    // There are eleven placeholders, ten for the SET list and one for the WHERE
                    // id, so the update adapter must bind the id in both places.
                    SqlStatement _stmt3 = db.prepare("UPDATE OR ABORT `playlists` SET `id` = ?,`name` = ?,`type` = ?,`url` = ?,`username` = ?,`password` = ?,`epgUrl` = ?,`createdAt` = ?,`updatedAt` = ?,`isActive` = ? WHERE `id` = ?");
                    try {
                        this.source.updatePlaylistAdapter.bind(_stmt3, this.entity);
                        _stmt3.step();
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } finally {
                            ListFactory.closeFinally(_stmt3, th2);
                        }
                    }
                    ListFactory.closeFinally(_stmt3, null);
                    ResourceKeys.getChanges(db);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
