/*
 * Joins for the navigation host's lambdas (NavigationSetupLambda, NavigateToScreenAction, NavigateCoroutine):
 * - t34: the host's remembered MutableState slots (PIN target screen, PIN text, PIN error flag).
 * - BackStack / UiMessageManager: the host's back stack, a SnapshotStateList of screens.
 * - FocusController: the KeyEventSink the remote-control handler moves focus with.
 * - navigateFallback: the plain push NavigateCoroutine uses for a nonzero kind (no tab or detail rules).
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.obdadex.iptvstream.ui.navigation.Screen

typealias t34 = MutableState<Any?>
typealias BackStack = SnapshotStateList<Screen>
typealias UiMessageManager = SnapshotStateList<Screen>
typealias FocusController = KeyEventSink

/** Pushes [screen] unless it is already shown. */
fun navigateFallback(currentScreen: Screen, backStack: SnapshotStateList<Screen>, screen: Screen) {
    if (screen != currentScreen) backStack.add(screen)
}
