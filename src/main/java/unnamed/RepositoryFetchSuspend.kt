/*
 * Calls fetch with the same input on one of three repository sources picked by variant: 0 the
 * playlist remote, 1 the movie DAO, anything else the series DAO.
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl

class RepositoryFetchSuspend(private val variant: Int, private val repository: IptvRepositoryImpl, private val input: String) {
    suspend fun run() {
        when (variant) {
            0 -> repository.playlistRemote.switchProfile(input)
            1 -> repository.movieDao.syncFavorites(input)
            else -> repository.seriesDao.syncFavorites(input)
        }
    }
}
