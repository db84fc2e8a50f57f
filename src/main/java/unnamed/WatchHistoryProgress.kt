/*
 * Written from its caller, WorkDatabaseCallback kind 7 (SELECT streamUrl, positionMs, durationMs
 * FROM watch_history WHERE profileId = ?): one saved position of a profile, keyed by stream URL.
 * The first commit names it WatchProgress with the arguments (positionMs, durationMs, streamUrl);
 * that name is already taken in the build by the content-keyed WatchProgress of
 * BrowseDetailJoins.kt, so the caller's line points here.
 */
package unnamed

data class WatchHistoryProgress(val positionMs: Long, val durationMs: Long, val streamUrl: String)
