/*
 * Runs one navigation step. A blocked screen is not opened: the screen, an empty loading value and
 * a hidden flag are written to the states instead. Otherwise kind selects between navigateTo and
 * navigateFallback.
 */
package unnamed

import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator
import com.obdadex.iptvstream.ui.navigation.Screen
import com.obdadex.iptvstream.ui.navigation.navigateTo
import kotlinx.coroutines.CoroutineScope

class NavigateCoroutine(
    private val navigator: PlaybackNavigator,
    private val screen: Screen,
    private val titleState: MutableState2<Screen>,
    private val loadingState: MutableState2<String?>,
    private val visibleState: MutableState2<Boolean>,
    private val previousScreen: Screen,
    private val stackRef: NavigationStackRef,
    private val continuation: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (navigator.isScreenBlocked(screen)) {
            titleState.value = screen
            loadingState.value = ""
            visibleState.value = false
            return
        }
        // Any nonzero kind uses navigateFallback.
        if (kind == 0.toByte()) navigateTo(previousScreen, stackRef, screen) else navigateFallback(previousScreen, stackRef, screen)
    }
}
