/*
 * Holds small list helpers. The most involved one picks which episode to resume by merging each
 * episode's own position with its watch-history entry.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.ProfileEntity
import com.obdadex.iptvstream.domain.model.Episode
import com.obdadex.iptvstream.domain.model.WatchHistory

fun combineListWithSet(list: List<Any?>, set: Set<Any?>): List<Any?> {
    return ii0.O0(ii0.V0(ii0.Y0(ii0.G0(list, set))))
}
fun pairStringWithSettings(s: String, t: UserPreferences): Pair3<String, String> {
    return Pair3(s,t.language)
}
fun findProfileById(list: List<ProfileEntity>, t: String) = list.find { t == it.id }
/**
 * A null season returns the whole list unchanged.
 */
fun filterEpisodesBySeason(list: List<Episode>, t: Int?) =
    if(t==null) list else list.filter { t == it.seasonNumber }
fun latestResumableEpisode(s: List<Episode>, t: Map<String, WatchHistory>) =
    s.mapNotNull {
        val candidate = t[it.id]?.positionMs ?: 0L
        // The larger position wins, so 0 and 5000 gives 5000, and an episode at 0 in both is
        // dropped.
        val position = maxOf(it.playbackPosition, candidate)
        if (position > 0) Triple(it, position, t[it.id]?.timestamp ?: 0L) else null
    }.maxWithOrNull(is3.k(SelectorFunction(27), SelectorFunction(28)))?.let {
        val selected = it.first
        val position = it.second
        if (position > selected.playbackPosition) selected.copy(playbackPosition = position) else selected
    } ?: s.indexOfLast { it.playbackPosition < 0 }.takeIf { it >= 0 }?.let { last ->
        // Without any resumable episode, continue after the last one marked with a negative position
        s.getOrNull(last + 1)
    }
