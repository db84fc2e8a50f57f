/*
 * Written from its caller (PlaylistActiveCheck): the repository the home view model asks
 * whether a picked playlist is still there. detailsRepository is RecommendationViewModel's content
 * repository; isPlaylistRemoved is true once no stored playlist row has the id (it was deleted).
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl

internal val RecommendationViewModel.detailsRepository: IptvRepositoryImpl get() = contentRepository

/** True when the playlists table no longer holds a row with [playlistId]. */
suspend fun IptvRepositoryImpl.isPlaylistRemoved(playlistId: String): Boolean =
    playlistDao.findById(playlistId) == null
