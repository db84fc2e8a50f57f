/*
 * Resolves a channel id into a player through the navigator and, on success, hands it to
 * openPlayer together with the scope, the three Boolean UI states, the screen and the listener.
 */
package unnamed

import com.obdadex.iptvstream.ui.navigation.launchNavigationEffect
import androidx.compose.runtime.MutableState
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator
import com.obdadex.iptvstream.ui.navigation.Screen
import kotlinx.coroutines.CoroutineScope

internal class PlayerLoader(
    private val navigator: PlaybackNavigator,
    private val channelId: String,
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val selectedState: MutableState<Boolean>,
    private val screen: Screen,
    private val listener: NavigationStackRef,
) {
    suspend fun run() {
        // A null parse result ends the call silently, so none of the loading, error or selected
        // states are touched.
        navigator.parsePlayerLink(channelId)?.let { player ->
            launchNavigationEffect(
                scope,
                navigator,
                loadingState,
                errorState,
                selectedState,
                screen,
                listener,
                player,
            )
        }
    }
}
