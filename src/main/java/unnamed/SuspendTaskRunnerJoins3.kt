/*
 * More joins for SuspendTaskRunner under the names its bodies use.
 * runStatusUpdate asks the repository whether the source is ready (isPlaylistReady, mended in place).
 * runLogin: refresh() after a Google sign-in reloads the signed-in user (CloudAccountManager.refreshProfile).
 * runRecommendationPlaylist: the home screen's active playlist, and removeAllFor(playlistId) clears the
 * active profile's watch history ("continue watching") in that playlist.
 * runAudioDefaults (launched by PlaybackStatsPoller every 60 s of non-live playback): the stored
 * value is the title's TMDb key (PlayerViewModel.resolveTmdbKey, looked up once), and
 * accountManager.update(StoreUpdate(manager, key, 5)) is the 60-second community watch heartbeat
 * (AccountActionCoroutine.communityWatch bound to the key, sent through CloudAccountManager.invokeForError).
 * runApplicationInit: initialize() is applyLowRamSetting, and CollectorLambda(application, 6) follows the
 * settings' low-power switch into the application's lowMemoryMode.
 * Written from runWhenReady alone (nothing in the tree launches variant 3): ViewModelHost offers a
 * one-shot event flow (null: none), ChannelHandle is what each event is handed to.
 * runFling (variant 8) is Compose's own mouse-wheel loop (MouseWheelScrollingLogic, whose fields are
 * private to the library; the obfuscated copy FlingController.kt waits in pending): MouseWheelScrollLoop
 * is the shape that loop reads.
 * SuspendTaskRunner(argument, kind) is the launch block form PlaybackStatsPoller uses; there the
 * session is the player's CloudAccountManager (current: its access token) and the readings are the
 * ExoPlayer's own.
 */
package unnamed

import androidx.compose.ui.unit.Density
import com.obdadex.iptvstream.ObdadexIptvApplication
import com.obdadex.iptvstream.data.remote.account.OkResponse
import com.obdadex.iptvstream.domain.model.Playlist
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/** The runner as a launch block: `argument` is the object the variant works on (receiver left null). */
fun SuspendTaskRunner(argument: Any?, kind: Byte): suspend CoroutineScope.() -> Unit =
    { SuspendTaskRunner(kind.toInt(), null, argument).run() }

/** Reloads the signed-in user after a sign-in. */
suspend fun ViewModelState.refresh() = accountManager.refreshProfile()

/** The home screen's active playlist. */
val RecommendationViewModel.activePlaylist: Flow<Playlist?>
    get() = PlaylistDataSource(contentRepository, 0).activePlaylist()

/** The home screen's watch-history queries. */
val RecommendationViewModel.repository: EpgProgramQueries get() = watchHistoryRepository

/** Removes the active profile's watch history in one playlist. */
suspend fun EpgProgramQueries.removeAllFor(playlistId: String) {
    val dao = repository.appDatabase.watchHistoryDao()
    dao.getHistory(playlistId, repository.runOnIo() ?: "").forEach { dao.deleteById(it.id) }
}

/** The title's TMDb key ("movie:550" / "tv:1399"), or null when none is known. */
suspend fun PlayerViewModel.loadStoredValue(): String? = resolveTmdbKey()

/** The player's account manager. */
val PlayerViewModel.accountManager: CloudAccountManager get() = cloudAccountManager

/** One community watch heartbeat (60 s) for the title key. */
@Suppress("UNUSED_PARAMETER")
fun StoreUpdate(manager: CloudAccountManager, titleKey: String, kind: Int): suspend (String) -> HttpResult<OkResponse> =
    AccountActionCoroutine(manager, titleKey)::communityWatch

/** Sends an authorized call; null on success, else the error key. */
suspend fun CloudAccountManager.update(call: suspend (String) -> HttpResult<OkResponse>): String? = invokeForError(call)

/** Decides the low-memory mode when nothing is stored yet. */
suspend fun ObdadexIptvApplication.initialize() = applyLowRamSetting()

/** Follows the settings' low-power switch into the application's low-memory mode (PlaylistActionCollector kind 6). */
fun CollectorLambda(application: ObdadexIptvApplication, kind: Int): FlowCollector<AppSettings> =
    PlaylistActionCollector(application, kind.toByte())

/** Something offering a one-shot event flow (null: none). */
fun interface ViewModelHost {
    fun eventFlow(): SharedFlow<Any?>?
}

/** What each event of a ViewModelHost is handed to. */
fun interface ChannelHandle {
    suspend fun onEvent(event: Any?)
}

/** Hands each event to the handle (kind 0). */
@Suppress("UNUSED_PARAMETER")
fun CollectorLambda(handle: ChannelHandle, kind: Int): FlowCollector<Any?> = FlowCollector { handle.onEvent(it) }

/** The mouse-wheel loop's state: its event channel, scroll target, density, the delta handler and the running job. */
interface MouseWheelScrollLoop {
    val events: ReceiveChannel<Any?>
    val target: Any?
    val density: Density
    var activeLoop: Job?
    suspend fun processEvent(target: Any?, event: Any?, threshold: Float, speed: Float)
}

/** Converts a length in dp to pixels at this density. */
fun Density.toPx(dp: Float): Float = dp * density

// ---- PlaybackStatsPoller ----

/** The player's account session; current is its access token (null: signed out). */
val PlayerViewModel.authSession: CloudAccountManager get() = cloudAccountManager

val CloudAccountManager.current: String? get() = accessToken

/** The player's readings in ms (duration may be C.TIME_UNSET, below zero, while unknown). */
fun androidx.media3.common.Player.currentPosition(): Long = currentPosition

fun androidx.media3.common.Player.bufferedPosition(): Long = bufferedPosition

fun androidx.media3.common.Player.duration(): Long = duration
