/*
 * Wraps the repository for a playlist screen: it observes playlists as cards, streams a playlist's
 * items or search results, fetches result pages and makes a playlist the active one on the IO dispatcher.
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
// QueryBlock here is the playlists table query of QueryUseCaseBlocks.kt, not the DAO statements of QueryBlock.java.
import unnamed.PlaylistTableQuery as QueryBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

class PlaylistDataSource(val repository: IptvRepositoryImpl, kind: Byte) {
    fun observePlaylists(): CardBinder {
        val playlists = observeQuery<Any?>(repository.playlistDao.database, false, arrayOf("playlists"), QueryBlock(18))
        return CardBinder(playlists, 0)
    }

    // A non-blank query switches from the playlist's items to search results
    fun observeItems(playlistId: String, query: String?): Flow<Any?> = if (query.isNullOrBlank()) {
        // The items and their combination with the updates are both deduplicated, so an unchanged
        // pair never restarts the load; transformLatest cancels any unfinished load when a new
        // pair arrives.
        val items = repository.itemSource.items.distinctUntilChanged()
        val updates = PlaylistScopedFlow(repository.playlistUpdates, playlistId, 1)
        val combiner = ItemCombiner(3, null, 0)
        repository.mapItems(
            combine(items, updates, combiner).distinctUntilChanged()
                .transformLatest(PlaylistItemsBlock(null, repository, playlistId, 1)),
            ItemMapper(2)
        )
    } else {
        // Each distinct playlist update restarts the block through transformLatest, which cancels
        // any block still running.
        val search = flow(ItemSearchBlock(null, repository, playlistId, query))
        repository.mapItems(
            PlaylistScopedFlow(repository.playlistUpdates, playlistId, 2).distinctUntilChanged()
                .transformLatest(EmitFlowBlock(null, search, 0)),
            ItemMapper(14)
        )
    }

    suspend fun queryPage(playlistId: String, query: String, page: Int): Result<Any?> =
        repository.fetchPage(playlistId, query, page)

    suspend fun removeItem(id: String) {
        // The activation runs on Dispatchers.IO so a main-thread caller is not blocked; the call
        // suspends until it finishes.
        withContext(Dispatchers.IO) {
            repository.deleteItem(id)
        }
    }
}
