/*
 * Written from its caller WatchHistoryItemContent (the click of a history entry, rebuilt when the scope, the holder,
 * the entry or the callbacks change): opens the entry on the list's scope (the ConfigProvider's context). Kind 1
 * (the continue-watching card, RecommendationViewModel) runs the first commit's OpenWatchHistory, kind 2 (the
 * WatchHistory list, ContentStateHolder) its WatchHistoryOpenCoroutine: a film or series page through the two
 * one-argument callbacks, else playback through the four-argument one.
 */
package unnamed

import com.obdadex.iptvstream.domain.model.WatchHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HistoryItemAction(
    private val scope: ConfigProvider,
    private val holder: Any,
    private val history: WatchHistory,
    private val onOpenMovie: SuspendFunction1,
    private val onOpenSeries: SuspendFunction1,
    private val onPlay: ComposeFunction4,
    private val kind: Byte,
) : c02 {
    override fun a(): Any? {
        val play: (String, String, String, String) -> Unit = { title, url, type, id -> onPlay.invoke(title, url, type, id) }
        CoroutineScope(scope.config).launch {
            if (kind.toInt() == 2) {
                WatchHistoryOpenCoroutine(holder as ContentStateHolder, history, { onOpenMovie.invoke(it) },
                    { onOpenSeries.invoke(it) }, play).run()
            } else {
                OpenWatchHistory((holder as RecommendationViewModel).watchHistoryRepository.repository)
                    .invoke(history, { title, url, type, id -> onPlay.invoke(title, url, type, id) },
                        { onOpenMovie.invoke(it) }, { onOpenSeries.invoke(it) })
            }
        }
        return Unit
    }
}
