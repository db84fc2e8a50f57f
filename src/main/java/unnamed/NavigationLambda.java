/*
 * Written from its caller (AppContentLambda's variant 1 switch: for a screen it has no case for, HomeContent gets
 * NavigationLambda(16, scope, three states, back stack, current screen, navigator) as its fourth callback, the
 * place where ScreenRouteContent case 7 puts ScreenNavigationAction 22): opening Search through the navigation
 * effect (NavigationActions.navigateTo), as ScreenNavigationAction 22 does. Only kind 16 is built.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;
import com.obdadex.iptvstream.ui.navigation.Screen;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class NavigationLambda implements c02 {
    public final byte kind;
    public final CoroutineScope scope;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final SnapshotStateList backStack;
    public final Screen screen;
    public final PlaybackNavigator navigator;

    public NavigationLambda(byte kind, CoroutineScope scope, MutableState firstState, MutableState secondState,
            MutableState thirdState, SnapshotStateList backStack, Screen screen, PlaybackNavigator navigator) {
        this.kind = kind;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.backStack = backStack;
        this.screen = screen;
        this.navigator = navigator;
    }

    @Override
    public Object a() {
        NavigationActions.navigateTo(scope, navigator, firstState, secondState, thirdState, screen, backStack,
                Screen.Search.INSTANCE);
        return Unit.INSTANCE;
    }
}
