/*
 * Scrolls two lists to the current selection, but only once hasPositioned is true. state moves to
 * the selected channel or episode. session moves to the selected group, or to the selected
 * episode's entry in indexMap. Each scroll keeps three rows above the selection where possible.
 * Finally, channel.request is retried until it succeeds.
 */
package unnamed

import com.obdadex.iptvstream.domain.model.Channel
import com.obdadex.iptvstream.domain.model.Episode
import kotlinx.coroutines.delay
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import java.util.SortedMap

class ScrollToSelection(
    private val isLive: Boolean,
    private val channels: List<Channel>,
    private val episodes: List<Episode>,
    private val state: LazyListState,
    private val channelsMap: SortedMap<String, List<Channel>>,
    private val fallbackGroup: String,
    private val session: LazyListState,
    private val channel: FocusRequester,
    private val hasPositioned: MutableState2<Boolean>,
    private val selectedChannel: MutableState2<String?>,
    private val selectedEpisodeId: MutableState2<String?>,
    private val selectedGroup: MutableState2<String?>,
    private val selectedEpisode: MutableState2<Int?>,
    private val indexMap: List<Int>
) {

    suspend fun run() {
        if (!hasPositioned.value) return

        // A row matches when its streamUrl equals selectedChannel or its id equals
        // selectedEpisodeId. The first match wins, and no match gives -1, which skips this scroll.
        val itemIndex = if (isLive) {
            channels.indexOfFirst {
                it.streamUrl == selectedChannel.value || it.id == selectedEpisodeId.value
            }
        } else {
            episodes.indexOfFirst {
                it.streamUrl == selectedChannel.value || it.id == selectedEpisodeId.value
            }
        }

        if (itemIndex >= 0) {
            // Keep a few rows above the selection visible
            val itemTarget = itemIndex - 3
            // Index 10 scrolls to 7. Index 1 gives -2, which is raised to 0.
            state.scrollToItem(if (itemTarget < 0) 0 else itemTarget)
        }

        var offset = -1
        if (!isLive) {
            val localId = selectedEpisode.value
            if (localId != null) {
                // indexOf returns the first position of that number in indexMap, or -1 when it is
                // absent.
                offset = indexMap.indexOf(localId)
            }
        } else {
            val currentGroup = selectedGroup.value
            val groupKeys = channelsMap.keys.toList()
            // The offset is the group's position among the SortedMap keys in sorted order. A null
            // selectedGroup uses fallbackGroup, and a missing key gives -1, so session is not
            // scrolled.
            offset = groupKeys.indexOf(currentGroup ?: fallbackGroup)
        }

        if (offset >= 0) {
            val scrollTarget = offset - 3
            val targetIndex = if (scrollTarget < 0) 0 else scrollTarget
            session.scrollToItem(targetIndex)
        }

        var attempts = 0
        // There are up to 20 tries 50 ms apart, about one second in all. The loop stops early on
        // success or when hasPositioned turns false. After 20 failures it ends without an error.
        while (attempts < 20 && hasPositioned.value) {
            try {
                channel.requestFocus()
                return
            } catch (_: Exception) {
                delay(50)
                attempts++
            }
        }
    }
}
