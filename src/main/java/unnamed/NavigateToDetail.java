/*
 * Turns a selection into a navigation call. The variant decides how the argument becomes a Screen,
 * and every case passes the same captured scope, navigator, three states, current screen and back
 * stack to NavigationActions.navigateTo.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.CoroutineScope;

import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;
import com.obdadex.iptvstream.ui.navigation.Screen;

public final class NavigateToDetail implements e02 {
    public final byte variant;
    public final CoroutineScope scope;
    public final PlaybackNavigator navigator;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final SnapshotStateList backStack;
    public final Screen screen;

    /**
     * The states are stored in parameter order, so stateFlow becomes firstState. Callers must
     * match the variant to the argument type invoke will receive.
     */
    public NavigateToDetail(byte b, CoroutineScope scope, MutableState stateFlow, MutableState stateFlow2, MutableState stateFlow3, SnapshotStateList backStack, Screen screen, PlaybackNavigator playbackNavigator) {
        this.variant = b;
        this.scope = scope;
        this.navigator = playbackNavigator;
        this.firstState = stateFlow;
        this.secondState = stateFlow2;
        this.thirdState = stateFlow3;
        this.screen = screen;
        this.backStack = backStack;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Variants 0, 2 and 3 wrap the String argument in MovieDetail, and 1, 4 and 5 wrap it in
        // SeriesDetail. Any other value expects the argument to already be a Screen; a wrong
        // argument type throws ClassCastException before navigation starts. Every path returns
        // rw6.a.
        switch (this.variant) {
            case 0:
                NavigationActions.navigateTo(this.scope, this.navigator, this.firstState, this.secondState, this.thirdState, this.screen, this.backStack, new Screen.MovieDetail((String) obj));
                return unit;
            case 1:
                NavigationActions.navigateTo(this.scope, this.navigator, this.firstState, this.secondState, this.thirdState, this.screen, this.backStack, new Screen.SeriesDetail((String) obj));
                return unit;
            case 2:
                NavigationActions.navigateTo(this.scope, this.navigator, this.firstState, this.secondState, this.thirdState, this.screen, this.backStack, new Screen.MovieDetail((String) obj));
                return unit;
            case 3:
                NavigationActions.navigateTo(this.scope, this.navigator, this.firstState, this.secondState, this.thirdState, this.screen, this.backStack, new Screen.MovieDetail((String) obj));
                return unit;
            case 4:
                NavigationActions.navigateTo(this.scope, this.navigator, this.firstState, this.secondState, this.thirdState, this.screen, this.backStack, new Screen.SeriesDetail((String) obj));
                return unit;
            case 5:
                NavigationActions.navigateTo(this.scope, this.navigator, this.firstState, this.secondState, this.thirdState, this.screen, this.backStack, new Screen.SeriesDetail((String) obj));
                return unit;
            default:
                NavigationActions.navigateTo(this.scope, this.navigator, this.firstState, this.secondState, this.thirdState, this.screen, this.backStack, (Screen) obj);
                return unit;
        }
    }
}
