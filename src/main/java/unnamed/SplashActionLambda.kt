/*
 * Written from its caller (AppContentLambda's variant 0 Splash branch builds SplashActionLambda(back stack,
 * scope, navigator, 15) and hands it to SplashScreenKt.splashScreen as its second callback, remembered while the
 * scope and the navigator stay the same): the Splash screen's session check, run once when the screen shows. On the
 * host's scope it refreshes the signed-in user from the account server (CloudAccountManager.refreshProfile: nothing
 * is sent without a stored token) and, when the account state is then logged in, Home replaces the back stack.
 * Only kind 15 is called; the check itself is a guess from the captures (no body is in the decompile).
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator
import com.obdadex.iptvstream.ui.navigation.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SplashActionLambda(
    @JvmField val backStack: SnapshotStateList<Screen>,
    @JvmField val scope: CoroutineScope,
    @JvmField val navigator: PlaybackNavigator,
    @JvmField val kind: Byte,
) : c02 {
    override fun a(): Any {
        scope.launch {
            navigator.cloudAccountManager.refreshProfile()
            if (navigator.playlistState.value.loggedIn && backStack.lastOrNull() is Screen.Splash) {
                backStack.clear()
                backStack.add(Screen.Home)
            }
        }
        return Unit
    }
}
