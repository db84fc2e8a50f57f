/*
 * Starts collecting PlaybackBus.pending with one of two collectors chosen by variant. Both
 * collectors receive the same scope, the three screen states, the back stack, the screen and the
 * navigator, in the same order.
 */
package unnamed

import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator
import com.obdadex.iptvstream.ui.navigation.PlayerStateCollector
import com.obdadex.iptvstream.ui.navigation.Screen
import kotlinx.coroutines.CoroutineScope

class NavigationSetupLambda(
    private val scope: CoroutineScope,
    private val navigator: PlaybackNavigator,
    private val homeState: t34,
    private val searchState: t34,
    private val settingsState: t34,
    private val screen: Screen,
    private val backStack: BackStack,
    private val continuation: Any?,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(p1: CoroutineScope): Nothing {
        val stateFlow = PlaybackBus.pending
        // Collecting the state flow never completes
        if (variant == 0.toByte()) {
            val collector = PlayerStateCollector(scope, homeState, searchState, settingsState, backStack, screen, navigator)
            stateFlow.collect(collector)
        } else {
            val collector = ScreenStateCollector(scope, homeState, searchState, settingsState, backStack, screen, navigator)
            stateFlow.collect(collector)
        }
    }
}
