/*
 * Forwards the commands arriving on a PlaybackNavigator to one of two collectors, chosen by
 * variant. The class only stores what those collectors need: audio, activity, screen, a focus
 * controller and several Boolean UI states. It hands the same set to whichever collector it
 * builds. invoke suspends inside collect, so the calling coroutine stays busy until that
 * collection ends or is cancelled.
 */
package unnamed

import android.app.Activity
import android.media.AudioManager
import androidx.compose.runtime.MutableState
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator
import com.obdadex.iptvstream.ui.navigation.RemoteCommandHandler
import com.obdadex.iptvstream.ui.navigation.Screen
import kotlinx.coroutines.CoroutineScope

internal class NavigateToScreenAction(
    private val navigator: PlaybackNavigator,
    private val repository: UiMessageManager,
    private val audioManager: AudioManager,
    private val scope: CoroutineScope,
    private val activity: Activity,
    private val fullscreen: Boolean,
    private val screen: Screen,
    private val playerState: MutableState<Boolean>,
    private val sessionJob: FocusController,
    private val volumeState: MutableState<Boolean>,
    private val channelState: MutableState<Boolean>,
    private val favoriteState: MutableState<Boolean>,
    private val continuation: Any?,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    // Both variants collect the navigator's commands forever, each with its own collector.
    override suspend fun invoke(p1: CoroutineScope) {
        // A variant of 0 selects RemoteCommandHandler, built with named arguments; any other
        // value, such as 1 or -1, selects ScreenCommandCollector.
        if (variant == 0) {
            navigator.incomingCommands.collect(
                RemoteCommandHandler(
                    repository,
                    audioManager,
                    scope,
                    activity,
                    fullscreen,
                    screen,
                    playerState,
                    sessionJob,
                    navigator,
                    volumeState,
                    channelState,
                    favoriteState
                )
            )
        } else {
            // Arguments here are positional, so their order must match ScreenCommandCollector's
            // parameters. Note that navigator comes after sessionJob here, while in this class's
            // own constructor it comes first.
            navigator.incomingCommands.collect(
                ScreenCommandCollector(
                    repository,
                    audioManager,
                    scope,
                    activity,
                    fullscreen,
                    screen,
                    playerState,
                    sessionJob,
                    navigator,
                    volumeState,
                    channelState,
                    favoriteState
                )
            )
        }
    }
}
