/*
 * Runs a pending navigation request only when the navigator allows a retry for the current name. A
 * non-null target is navigated to from screen on backStack through one of two navigateTo helpers
 * chosen by variant, and the pending target is then cleared. Otherwise resultState becomes true
 * and the target stays pending.
 */
package unnamed

import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator
import com.obdadex.iptvstream.ui.navigation.Screen
import kotlinx.coroutines.CoroutineScope

class ScreenNavigationSuspend(
    private val navigator: PlaybackNavigator,
    private val nameState: t34,
    private val screenState: t34,
    private val screen: Screen,
    private val backStack: BackStack,
    private val resultState: t34,
    private val continuation: Any?,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val value = nameState.value as String
        val allowed = navigator.isRetryAllowed(value)
        if (allowed) {
            val target = screenState.value as Screen?
            if (target != null) {
                if (variant == 0.toByte()) {
                    com.obdadex.iptvstream.ui.navigation.NavigationKt.navigateTo(screen, backStack, target)
                } else {
                    NavigationActions.navigateTo(screen, backStack, target)
                }
            }
            // Cleared even when already null, so the same request is not acted on twice.
            screenState.value = null
        } else {
            resultState.value = true
        }
    }
}
