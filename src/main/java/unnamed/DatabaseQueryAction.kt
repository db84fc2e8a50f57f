/*
 * Thin join: DatabaseQueryAction is the first commit's other name for ContentDatabaseQuery, the
 * generated query block whose kind 26 is "DELETE FROM episodes WHERE playlistId = ?" (syncAllLists
 * runs it; EpisodeDao_Impl.deleteForPlaylist runs the same block).
 */
package unnamed

typealias DatabaseQueryAction = ContentDatabaseQuery
