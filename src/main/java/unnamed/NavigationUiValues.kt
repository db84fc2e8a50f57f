/*
 * Non-composable values the navigation host's Java composables use (Kotlin can build modifiers, dp sizes,
 * arrangements and icons, which Java cannot spell because of their inline-class parameters): paddings, the
 * column spacing, the seven tab icons (material-icons-core) and the sign-in and create-account actions.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import android.content.Context
import com.obdadex.iptvstream.ObdadexIptvApplication
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator
import com.obdadex.iptvstream.ui.navigation.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object NavigationUiValues {
    /** The page padding of the sign-in and prompt screens. */
    @JvmStatic fun pagePadding(): Modifier = Modifier.fillMaxSize().padding(24.dp)

    /** The Scaffold's inner padding applied to the route content. */
    @JvmStatic fun innerPadding(padding: PaddingValues): Modifier = Modifier.fillMaxSize().padding(padding)

    @JvmStatic fun fillWidth(): Modifier = Modifier.fillMaxWidth()

    /** 12 dp between the rows of a page column. */
    @JvmStatic fun columnSpacing(): Arrangement.Vertical = Arrangement.spacedBy(12.dp)

    /** The icon of each bottom-bar tab. */
    @JvmStatic fun tabIcon(tab: Screen): ImageVector = when (tab) {
        Screen.Home -> Icons.Filled.Home
        Screen.LiveTv -> Icons.Filled.PlayArrow
        Screen.Movies -> Icons.Filled.Star
        Screen.Series -> Icons.Filled.List
        Screen.Favorites -> Icons.Filled.Favorite
        Screen.Search -> Icons.Filled.Search
        else -> Icons.Filled.Settings
    }

    /** A loading indicator's place: the whole page, the indicator centred in it. */
    @JvmStatic fun centered(modifier: Modifier?): Modifier = (modifier ?: Modifier).fillMaxSize().wrapContentSize()

    /**
     * The Splash screen's sign-in: CloudAccountManager.loginWithPassword on [scope]; the account state
     * (loading, error, loggedIn) reaches the screen through the navigator's playlistState. Once signed in,
     * the account's sources come down (syncCloudSources), then its favourites, history and watched marks
     * for the active source (syncAccountLists). These run on the application's scope: [scope] ends as the Splash
     * page leaves.
     */
    @JvmStatic fun signIn(scope: CoroutineScope, navigator: PlaybackNavigator, context: Context, email: String, password: String) {
        scope.launch {
            if (!navigator.cloudAccountManager.loginWithPassword(email, password)) return@launch
            val application = context.applicationContext as ObdadexIptvApplication
            val repository = application.iptvRepository
            application.applicationScope.launch {
                runCatching { repository.syncCloudSources() }
                runCatching { repository.playlistDao.getActive() }.getOrNull()?.let { repository.syncAccountLists(it.id, this) }
            }
        }
    }

    /** The Splash screen's Create account: CloudAccountManager.registerAccount on [scope], its state as for [signIn]. */
    @JvmStatic fun register(scope: CoroutineScope, navigator: PlaybackNavigator, email: String, password: String, name: String) {
        scope.launch { navigator.cloudAccountManager.registerAccount(email, password, name) }
    }
}
