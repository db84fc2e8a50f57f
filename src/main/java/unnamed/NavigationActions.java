/*
 * Thin holder under the name NavigationActions (R8's name for the navigation file's functions, as
 * NavigateToDetail calls it): navigateTo(scope, navigator, three states, current screen, back stack, target) is
 * NavigationKt.launchNavigationEffect with the same arguments (the parental-lock check, then the back-stack
 * push).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.obdadex.iptvstream.ui.navigation.NavigationKt;
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;
import com.obdadex.iptvstream.ui.navigation.Screen;
import kotlinx.coroutines.CoroutineScope;

public final class NavigationActions {
    private NavigationActions() {
    }

    public static void navigateTo(CoroutineScope scope, PlaybackNavigator navigator, MutableState first,
            MutableState second, MutableState third, Screen currentScreen, SnapshotStateList backStack, Screen target) {
        NavigationKt.launchNavigationEffect(scope, navigator, first, second, third, currentScreen, backStack, target);
    }
}
