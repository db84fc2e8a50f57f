/*
 * Written from its caller (AppContentLambda's variant 0 Splash branch builds SplashActionLambda(back stack,
 * scope, navigator, 15) and hands it to SplashScreenKt.splashScreen, remembered while the scope and the navigator
 * stay the same). Kind 15 is the body of the waiting DeferredAction's case 15, the same merged lambda with the same
 * captures: Home replaces the back stack, then HomePlayerLoader runs on the scope and pushes the last channel when
 * the "resume last channel" setting is on. The Splash screen runs it once the user is signed in.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.obdadex.iptvstream.ui.navigation.HomePlayerLoader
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
        backStack.clear()
        backStack.add(Screen.Home)
        scope.launch { HomePlayerLoader(navigator, backStack).load() }
        return Unit
    }
}
