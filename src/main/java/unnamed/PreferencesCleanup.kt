/*
 * Written from its caller (XtreamRepositoryTask.clearCaches, which runs PlaylistDao.setActive's
 * statement and empties the movie caches first): the DataStore edit of that activation, which
 * stores the playlist id under AppHelpers.activePlaylistIdKey (the settings' activePlaylistId).
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

class PreferencesCleanup(
    private val playlistId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppHelpers.activePlaylistIdKey] = playlistId
    }
}
