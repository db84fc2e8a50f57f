/*
 * Thin holder under the name NavigationActions (R8's name for the navigation file's functions, as
 * NavigateToDetail calls it): navigateTo(scope, navigator, three states, current screen, back stack, target) is
 * NavigationKt.launchNavigationEffect with the same arguments (the parental-lock check, then the back-stack
 * push); launchNavigationEffect is the same launch, and navigateTo(current, back stack, target) is
 * NavigationKt.navigateTo.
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

    /** The same launch under the name ScreenNavigationAction's ids 16-28 call. */
    public static void launchNavigationEffect(CoroutineScope scope, PlaybackNavigator navigator, MutableState first,
            MutableState second, MutableState third, Screen currentScreen, SnapshotStateList backStack, Screen target) {
        NavigationKt.launchNavigationEffect(scope, navigator, first, second, third, currentScreen, backStack, target);
    }

    /** NavigationKt.navigateTo (the back-stack push with the tab and detail rules), as ScreenNavigationSuspend calls it. */
    public static void navigateTo(Screen currentScreen, SnapshotStateList backStack, Screen target) {
        NavigationKt.navigateTo(currentScreen, backStack, target);
    }
}
