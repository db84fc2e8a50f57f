/*
 * Builds channel and favorite queries for one playlist on top of the repository. Channel lists
 * come from database flows over the channels table, which are passed through repository.mapFlow
 * with an EntityMapper. Favorite writes run on the IO dispatcher.
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
// QueryBlock here is the channels table query of QueryUseCaseBlocks.kt, not the DAO statements of QueryBlock.java.
import unnamed.ChannelTableQuery as QueryBlock
import com.obdadex.iptvstream.domain.model.FavoriteType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

// Every variant value builds the same service.
class ChannelQueryService(
    val repository: IptvRepositoryImpl,
    variant: Byte
) {
    fun observeChannels(playlistId: String): Flow<Any?> {
        val database = repository.channelDao.database
        // Two queries over the same table, with QueryBlock variants 5 and 4, are merged into one
        // flow by CombinedFlow using CombineTransform.
        val firstFlow = FlowQueries.createFlow<Any?>(database, false, arrayOf("channels"), QueryBlock(playlistId, 5))
        val secondFlow = FlowQueries.createFlow<Any?>(database, false, arrayOf("channels"), QueryBlock(playlistId, 4))
        val transform = CombineTransform(3, null, 1)
        return repository.mapFlow(CombinedFlow(firstFlow, secondFlow, transform, 0), EntityMapper(9))
    }

    suspend fun loadPlaylistSuspend(playlistId: String) = repository.fetchOnIo(playlistId)

    /** The repository's database (MainViewModel reads its playlists through it). */
    val database: com.obdadex.iptvstream.data.local.AppDatabase get() = repository.appDatabase

    /** The playlist's channels as observeChannels gives them; an empty list while there is no playlist. */
    @Suppress("UNCHECKED_CAST")
    fun channelsOf(playlist: com.obdadex.iptvstream.domain.model.Playlist?): Flow<List<com.obdadex.iptvstream.domain.model.Channel>> =
        if (playlist == null) kotlinx.coroutines.flow.flowOf(emptyList())
        else observeChannels(playlist.id).map { it as List<com.obdadex.iptvstream.domain.model.Channel> }

    fun searchChannels(playlistId: String, query: String?): Flow<Any?> {
        // A null, empty or whitespace-only query returns the full channel list instead of running
        // a search.
        return if (query.isNullOrBlank()) {
            repository.observeChannels(playlistId)
        } else {
            val resultsFlow = FlowQueries.createFlow<Any?>(
                repository.channelDao.database,
                false,
                arrayOf("channels"),
                SearchQueryBlock(playlistId, query, 0)
            )
            repository.mapFlow(MappedFlow(resultsFlow, 3), EntityMapper(17))
        }
    }

    suspend fun addFavorite(playlistId: String, contentId: String, type: FavoriteType) {
        // The caller stays suspended until FavoriteUpdateBlock finishes on the IO dispatcher.
        withContext(Dispatchers.IO, FavoriteUpdateBlock(repository, type, contentId, playlistId, null))
    }

    /**
     * Changes nothing itself. It returns a flow derived from repository.favoriteState.updates
     * through FavoriteLookupBlock.
     */
    fun toggleFavorite(playlistId: String, contentId: String, type: FavoriteType): FavoriteFlow {
        return FlowBuilders.mapWith(
            repository.favoriteState.updates,
            FavoriteLookupBlock(null, repository, contentId, type, 1)
        )
    }
}
