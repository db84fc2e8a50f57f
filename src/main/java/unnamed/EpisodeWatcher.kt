/*
 * Passes the list state to vc3.f with 6 when currentEpisode holds a non-null Episode and with 5
 * otherwise.
 */
package unnamed

import com.obdadex.iptvstream.domain.model.Episode
import kotlinx.coroutines.CoroutineScope

/**
 * 依目前是否已有選中的集數，將列表捲動到對應位置。
 */
class EpisodeWatcher(
    private val listState: vc3,
    private val currentEpisode: i76<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val offset = if ((currentEpisode.value as Episode?) != null) 1 else 0
        vc3.f(listState, offset + 5)
    }
}
