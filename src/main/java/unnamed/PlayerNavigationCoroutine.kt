/*
 * Moves to the previous channel's player screen, if there is one, through
 * launchNavigationEffect.
 */
package unnamed

import com.obdadex.iptvstream.ui.navigation.launchNavigationEffect
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator
import com.obdadex.iptvstream.ui.navigation.Screen
import kotlinx.coroutines.CoroutineScope

internal suspend fun playerNavigation(
    navigator: PlaybackNavigator,
    scope: CoroutineScope,
    stateA: MutableState2<*>,
    stateB: MutableState2<*>,
    stateC: MutableState2<*>,
    screen: Screen,
    backStack: BackStack,
) {
    // A null result from zapChannel(-1) ends the call without any navigation.
    val player = navigator.zapChannel(-1) as Screen.Player? ?: return
    launchNavigationEffect(scope, navigator, stateA, stateB, stateC, screen, backStack, player)
}
