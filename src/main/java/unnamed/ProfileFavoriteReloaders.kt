/*
 * Written from their callers (ServiceFactory cases 0 and 17, DatabaseDaoFactory variants 7-9,
 * CloudAccountManager.refreshProfiles, ProfileRepository.reloadForActiveProfile): the three
 * per-profile reloaders over one AppDatabase. The channel, movie and series rows carry an
 * isFavorite flag for the active profile only, so switching profile recomputes each table's flags
 * from that profile's favourites; signing out or having no profile uses "", the profile of
 * unowned rows. PlaylistRemote is the channels' one (IptvRepositoryImpl reads channels through
 * it), DispatcherHolder the movies' one (CloudAccountManager typed its slot MovieDao) and
 * ChannelRemote the series' one (IptvRepositoryImpl reads series through it). ProfileRepository
 * names the same three ProfileRefresher, ProfileCleaner and EpisodeDao2.
 */
package unnamed

import com.obdadex.iptvstream.data.local.AppDatabase

typealias ProfileRefresher = PlaylistRemote
typealias ProfileCleaner = DispatcherHolder
typealias EpisodeDao2 = ChannelRemote

class PlaylistRemote(val database: AppDatabase) {
    suspend fun switchProfile(profileId: String?) = database.channelDao().syncFavorites(profileId ?: "")
    suspend fun refresh(profileId: String?) = switchProfile(profileId)
}

class DispatcherHolder(val database: AppDatabase) {
    suspend fun switchProfile(profileId: String?) = database.movieDao().syncFavorites(profileId ?: "")
    suspend fun reload(profileId: String?) = switchProfile(profileId)
}

class ChannelRemote(val database: AppDatabase) {
    suspend fun switchProfile(profileId: String?) = database.seriesDao().syncFavorites(profileId ?: "")
    suspend fun loadForProfile(profileId: String?) = switchProfile(profileId)
}
