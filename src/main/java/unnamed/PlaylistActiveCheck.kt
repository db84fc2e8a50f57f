/*
 * Turns each playlist and credentials-invalid pair into one Boolean. It is true only when a
 * playlist is present, its credentials are not flagged invalid, and the details repository does
 * not report it as removed. flatMapLatest drops the previous pair's check once a newer pair
 * arrives.
 */
package unnamed

import com.obdadex.iptvstream.domain.model.Playlist
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

@OptIn(ExperimentalCoroutinesApi::class)
private fun RecommendationViewModel.playlistActiveCheck(
    state: Flow<Pair<Playlist?, Boolean>>
): Flow<Boolean> = state.flatMapLatest { (playlist, credentialsInvalid) ->
    flowOf(playlist != null && !credentialsInvalid && !detailsRepository.isPlaylistRemoved(playlist.id))
}
