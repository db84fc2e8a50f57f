/*
 * Joins for SuspendTaskRunner (runChat; the resume prompt of runEpisodeStart) under
 * the names it uses: AiErrorType is the AiStatus an AiResult.Error carries; the chat's catalogue
 * lookup (channelIndex) is the view model's cache, keyed by lower-cased title, whose entries
 * EntryFilter matches against the lower-cased reply and CommonLambda(4) maps to their values
 * (CommonLambda(5) is the identity key of distinctBy, CommonLambda(7) the frame callback
 * withFrameMillis waits on); ResumeState is PlayerViewModel's PendingResume, the resume prompt its
 * pendingResume flow, and playEpisode(episode, position) its startSeriesEpisode. runEpisodeStart's
 * saved-track lookup (WatchHistoryQuery) is the first commit's WatchHistoryResolver over the
 * player's history repository, its playlist the player's active playlist. runStatusUpdate's item
 * store is MainViewModel's PlaylistDataSource (removeItem activates the playlist).
 * Written from runVolumeRamp and runFlowCollect: ChannelSource is the blinking indicator's state
 * (alpha, and whether blinking is on); CollectedState is the state a flow's values are written to.
 * The settings screen's view model (ChannelSource2, built as ColorSelectCallback) is read under the names
 * runClearCache and runSetFavorite use: preferences its settings state, playlistManager the
 * repository whose refreshPlaylist gives a Result. The player's favourites are its favorites
 * queries (ChannelQueryService.addFavorite).
 * Written from runVolumeLoop, runFanOut and runDefault: VolumeController is an auto-advancing
 * pager (guess: Compose's PagerState; "interacting" = a scroll in progress), FanOutState one
 * consumer's share of a channel fan-out (shared remaining count, the consumers' scope, the action
 * and the channel), PendingWork the work that runs once the player job has completed.
 * For PlaybackStatsPoller: a PositionHolder (its own file) is a MutableLongState (setLong/getLong
 * are its longValue).
 */
package unnamed

import com.obdadex.iptvstream.domain.model.Episode
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.WatchHistory
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

typealias AiErrorType = AiStatus

typealias ResumeState = PendingResume

/** The catalogue lookup the chat names suggestions from: lower-cased title -> catalogue entry. */
val ChatViewModel.channelIndex: HashMap<*, *>? get() = cache

/** Keeps the catalogue entries whose (non-empty) title key occurs in the lower-cased reply. */
class EntryFilter(private val query: String, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Boolean {
    override fun invoke(entry: Any?): Boolean {
        val key = (entry as Map.Entry<*, *>).key
        return key is String && key.isNotEmpty() && query.contains(key)
    }
}

/** Small lambdas of SuspendTaskRunner by kind: 4 an entry's value, 5 the value itself, 7 a frame callback. */
class CommonLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        4 -> (value as Map.Entry<*, *>).value
        5 -> value
        else -> Unit
    }
}

/** The resume prompt the player screen answers (resumePending). */
val PlayerViewModel.resumePrompt: MutableStateFlow<PendingResume?> get() = pendingResumeState

/** Starts the episode at the given position (null: from the start / the repository's position). */
fun PlayerViewModel.playEpisode(episode: Episode, position: Long?) = startSeriesEpisode(episode, position)

/** The player's playlist source; selectedPlaylist() is its active playlist. */
val PlayerViewModel.playlists: PlaylistDataSource get() = playlistRepository

fun PlaylistDataSource.selectedPlaylist(): Flow<Playlist?> = activePlaylist()

/** The player's watch-history queries (their repository is the app's IptvRepositoryImpl). */
val PlayerViewModel.historyManager: ChannelQueryService get() = historyRepository

/** The saved watch-history row of one item in a playlist (WatchHistoryResolver: direct row, else the same title elsewhere). */
typealias WatchHistoryQuery = WatchHistoryResolver

suspend fun WatchHistoryResolver.run(): WatchHistory? = resolve()

/** MainViewModel's playlist source; removeItem(id) makes that playlist the active one. */
val MainViewModel.itemStore: PlaylistDataSource get() = playlistDataSource

/** The blinking indicator's state: its alpha, and whether blinking is switched on. */
class ChannelSource(val alpha: MutableFloatState, val blinkEnabled: Boolean) : AsyncHolder()

/** The state a collected flow's latest value is written to. */
typealias CollectedState = MutableState<Any?>

/** Writes each value the flow emits into the state (kind 0). */
fun ValueCollector(state: CollectedState, @Suppress("UNUSED_PARAMETER") kind: Int): FlowCollector<Any?> =
    FlowCollector { state.value = it }

/** The settings screen's settings as a state (state.value.language picks the strings). */
val ChannelSource2.preferences: SettingsStateHolder get() = settingsStore

/** The repository the settings screen refreshes a playlist through (refreshPlaylist: a Result). */
val ChannelSource2.playlistManager: IptvRepositoryImpl get() = activePlaylist.repository

/** The player's favourites queries. */
val PlayerViewModel.favoritesManager: ChannelQueryService get() = favoritesRepository

/** An auto-advancing pager: the current page, whether the user is scrolling it, and a scroll to a page. */
class VolumeController(val pagerState: PagerState) : SelectionState {
    /** Whether the user is interacting with the pager (isInteracting). */
    val interactionState: VolumeController get() = this

    fun isInteracting(): Boolean = pagerState.isScrollInProgress

    override fun currentIndex(): Int = pagerState.currentPage

    suspend fun scrollToItem(index: Int) = pagerState.animateScrollToPage(index)

    /** ScreenContentLambda kind 9 (the pager's snap position): the screen density (converting dp to px). */
    @JvmField val density: PagerDensity = PagerDensity(android.content.res.Resources.getSystem().displayMetrics.density)

    /** ScreenContentLambda kind 9: the layout's orientation and page size with spacing. */
    fun layout(): PagerLayout = PagerLayout(pagerState.layoutInfo.orientation, pagerState.layoutInfo.pageSize + pagerState.layoutInfo.pageSpacing)

    /** ScreenContentLambda kind 9: the viewport's size along the main axis, in px. */
    fun viewportSize(): Float = pagerState.layoutInfo.let {
        if (it.orientation == androidx.compose.foundation.gestures.Orientation.Vertical) it.viewportSize.height.toFloat() else it.viewportSize.width.toFloat()
    }
}

/** Written from ScreenContentLambda kind 9: dp to px at a density. */
class PagerDensity(private val density: Float) {
    fun toPx(dp: Float): Float = dp * density
}

/** Written from ScreenContentLambda kind 9: a pager layout's orientation and page size (with spacing), in px. */
class PagerLayout(@JvmField val orientation: androidx.compose.foundation.gestures.Orientation, @JvmField val pageCount: Int)

/** The count of elements still to be handled, shared by the consumers of a fan-out. */
class FanOutCounter(val count: AtomicInteger)

/** One consumer of a fan-out: it applies action to the elements it receives from channel. */
class FanOutState(
    val remaining: FanOutCounter,
    val scope: CoroutineScope,
    val action: suspend (Any?) -> Unit,
    val channel: ReceiveChannel<Any?>,
)

/** Work that runs after the player job has completed. */
fun interface PendingWork {
    suspend fun execute()
}

fun MutableLongState.setLong(value: Long) {
    longValue = value
}

fun MutableLongState.getLong(): Long = longValue
