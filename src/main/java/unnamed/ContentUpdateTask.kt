/*
 * Builds Room-backed flows for watch history, favourites and a content refresh, then forwards
 * their items into the receiving collector. Each method is an extension on FlowCollector, so it
 * must be called from inside a flow builder. emitAll and collect return only when the source
 * completes, and Room query flows keep emitting after table changes.
 */
package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.FavoriteType
import com.obdadex.iptvstream.domain.model.Playlist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ContentUpdateTask(
    private val repository: IptvRepositoryImpl,
) {
    suspend fun FlowCollector<Any?>.loadHistory(
        playlistId: String,
        contentIds: List<String>,
        profileId: String,
    ) {
        val watchHistoryDao = repository.watchHistoryDao
        val builder = StringBuilder()
        builder.append("SELECT * FROM watch_history WHERE playlistId = ? AND profileId = ? AND contentId IN (")
        // Adds one placeholder per content id, so three ids give "?,?,?".
        appendPlaceholders(builder, contentIds.size)
        // Only the newest matching row is kept, by descending timestamp.
        val sql = builder.append(") ORDER BY timestamp DESC LIMIT 1").toString()
        val history = createFlow(
            watchHistoryDao.database,
            false,
            arrayOf("watch_history"),
            ListArgQuery(sql, playlistId, profileId, contentIds, 14),
        )
        emitAll(history)
    }

    internal suspend fun FlowCollector<Any?>.loadFavorites(
        playlistId: String,
        type: FavoriteType,
        profileId: String,
    ) {
        val favoritesDao = repository.favoritesDao
        val favorites = createFlow(
            favoritesDao.database,
            false,
            arrayOf("favorites"),
            ThreeArgQuery(playlistId, type.name, profileId, 4),
        )
        emitAll(favorites)
    }

    internal suspend fun FlowCollector<Any?>.refresh(
        playlist: Playlist,
        viewModel: PlaylistViewModel,
        contentIds: List<String>,
        tick: Long,
    ) {
        // The same timestamp fills both time arguments of the dao query.
        val now = System.currentTimeMillis()
        // Small id lists are queried directly, larger ones load the whole playlist
        val source: Flow<Any?> = if (contentIds.size <= 100) {
            val ids = contentIds.toList()
            if (ids.isEmpty()) {
                // An empty id list emits one empty list without touching the database.
                flowOf(emptyList<Any?>())
            } else {
                viewModel.dao.observeByIds(playlist.id, now, now, ids)
            }
        } else {
            viewModel.dao.observeByPlaylist(now, now, playlist.id)
        }
        // Every result from either source goes through IdListCollector, which also receives the id
        // list and this collector.
        source.collect(IdListCollector(this, contentIds, 11))
    }
}
