/*
 * Thin hand-ons written from their callers (PlayerAttachCoroutine, PlayerLoader): navigateToPlayer
 * and openPlayer open the player screen the way the player loaders do, through
 * NavigationKt.launchNavigationEffect (the parental-lock check, then the back-stack push); the three
 * states are the PIN dialog's target screen, PIN text and error flag.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator
import com.obdadex.iptvstream.ui.navigation.Screen
import com.obdadex.iptvstream.ui.navigation.launchNavigationEffect
import kotlinx.coroutines.CoroutineScope

fun navigateToPlayer(
    scope: CoroutineScope,
    navigator: PlaybackNavigator,
    first: MutableState<*>,
    second: MutableState<*>,
    third: MutableState<*>,
    screen: Screen,
    backStack: SnapshotStateList<Screen>,
    player: Screen,
) = launchNavigationEffect(scope, navigator, first, second, third, screen, backStack, player)

fun openPlayer(
    scope: CoroutineScope,
    navigator: PlaybackNavigator,
    first: MutableState<*>,
    second: MutableState<*>,
    third: MutableState<*>,
    screen: Screen,
    backStack: SnapshotStateList<Screen>,
    player: Screen,
) = launchNavigationEffect(scope, navigator, first, second, third, screen, backStack, player)
