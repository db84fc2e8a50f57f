/*
 * Thin joins for FavoriteSyncCoroutine (favourites sync), pointing its names at what the
 * repository already has: the account is the active profile (as FavoriteToggleCoroutine reads it,
 * "" with none); the "servers" are the stored sources (playlists) by id; liveDao is the channel DAO;
 * favoriteKind is the "typeKey" of a favourite's legacy "typeKey:contentId" cloud key
 * (IptvRepositoryImpl.pathSegment); signedIn is AccountState.loggedIn.
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.FavoriteType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val AccountState.signedIn: Boolean
    get() = loggedIn

suspend fun IptvRepositoryImpl.currentAccountId(): String = activeProfile()

val IptvRepositoryImpl.serverStore: PlaylistDao
    get() = playlistDao

/** Ids of the stored sources, in the DAO's order. */
val PlaylistDao.serverIds: Flow<List<String>>
    get() = observeAll().map { list -> list.map { it.id } }

val IptvRepositoryImpl.liveDao: ChannelDao
    get() = channelDao

/** The source holding the stored channel, movie or series with this id, or null when none does. */
suspend fun IptvRepositoryImpl.serverIdFor(type: FavoriteType, streamId: String): String? = when (type) {
    FavoriteType.LIVE -> channelDao.getById(streamId)?.playlistId
    FavoriteType.MOVIE -> movieDao.getById(streamId)?.playlistId
    FavoriteType.SERIES -> seriesDao.getById(streamId)?.playlistId
}

fun IptvRepositoryImpl.Companion.favoriteKind(type: FavoriteType): String = pathSegment(type)
