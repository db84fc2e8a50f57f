/*
 * The receiver scope passed to invoke is ignored. Navigation uses the scope given at construction,
 * together with the three observed states, the screen and the back stack, all passed on to
 * navigateToPlayer.
 */
package unnamed

import com.obdadex.iptvstream.ui.navigation.launchNavigationEffect
import androidx.compose.runtime.MutableState
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator
import com.obdadex.iptvstream.ui.navigation.Screen
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine helper che passa al canale successivo e, se ne risulta un player, lo apre.
 */
internal class PlayerAttachCoroutine(
    private val navigator: PlaybackNavigator,
    private val scope: CoroutineScope,
    private val stateA: MutableState<kotlin.Any?>,
    private val stateB: MutableState<kotlin.Any?>,
    private val stateC: MutableState<kotlin.Any?>,
    private val screen: Screen,
    private val backStack: BackStack
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(receiverScope: CoroutineScope) {
        // zapChannel(+1) steps one channel forward, and only a non-null Screen.Player result leads
        // to navigation.
        val player = navigator.zapChannel(+1) as Screen.Player?
        if (player != null) {
            launchNavigationEffect(scope, navigator, stateA, stateB, stateC, screen, backStack, player)
        }
    }
}
