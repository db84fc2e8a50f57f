/*
 * Written from its caller (DetailScreenContent, the parental PIN dialog's confirm button): checks the typed PIN
 * with PlaybackNavigator.isRetryAllowed on the host's scope. A correct PIN closes the dialog and opens the
 * screen that was held back (NavigationKt.navigateTo from the current screen); a wrong one, or one typed during
 * the retry wait, clears the text and sets the dialog's error flag.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator
import com.obdadex.iptvstream.ui.navigation.Screen
import com.obdadex.iptvstream.ui.navigation.navigateTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DialogConfirmAction(
    private val scope: CoroutineScope,
    private val pinText: MutableState<String>,
    private val pendingScreen: MutableState<Screen?>,
    private val pinError: MutableState<Boolean>,
    private val backStack: SnapshotStateList<Screen>,
    private val currentScreen: Screen,
    private val navigator: PlaybackNavigator,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val target = pendingScreen.value ?: return@launch
            if (navigator.isRetryAllowed(pinText.value)) {
                pendingScreen.value = null
                pinText.value = ""
                pinError.value = false
                navigateTo(currentScreen, backStack, target)
            } else {
                pinText.value = ""
                pinError.value = true
            }
        }
    }
}
