/*
 * Written from ProfileRepository's callers of them (clearAll, createProfile): the per-profile
 * delete and adopt calls on the history, favourites and watched-mark DAOs. They run the first
 * commit's SQL for them as it stands in the generated blocks still pending (WorkDatabaseCallback
 * kinds 6, 8 and 12, MovieQueries kind 0) or in ContentDatabaseQuery (the favourites delete, which
 * FavoriteDao already has). Rows kept without a profile have profileId "".
 */
package unnamed

import androidx.sqlite.SQLiteConnection

private suspend fun RoomDao.run(sql: String, vararg args: String) {
    DatabaseCalls.perform<Any?>(database, false, true, { connection: SQLiteConnection ->
        connection.prepare(sql).use { statement ->
            args.forEachIndexed { i, value -> statement.bindText(i + 1, value) }
            statement.step()
        }
    })
}

suspend fun WatchHistoryDao.deleteForProfile(profileId: String) =
    run("DELETE FROM watch_history WHERE profileId = ?", profileId)

/** Moves the history kept without a profile to this profile. */
suspend fun WatchHistoryDao.assignToProfile(profileId: String) =
    run("UPDATE watch_history SET profileId = ? WHERE profileId = ?", profileId, "")

/** Moves the favourites kept without a profile to this profile, unless it already holds the same entry. */
suspend fun FavoriteDao.assignToProfile(profileId: String) = run(
    "UPDATE favorites SET profileId = ? WHERE profileId = ? AND NOT EXISTS (SELECT 1 FROM favorites f2 WHERE f2.profileId = ? AND f2.playlistId = favorites.playlistId AND f2.streamId = favorites.streamId AND f2.type = favorites.type)",
    profileId, "", profileId,
)

suspend fun WatchedMarkDao.deleteForProfile(profileId: String) =
    run("DELETE FROM watched_marks WHERE profileId = ?", profileId)
